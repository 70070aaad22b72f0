// Stand-in for the Google Play services base library's Status: the served AAR has none of the
// names the wrapper reads, so only the status code and the three statuses it uses are here.
package com.google.android.gms.common.api;

public class Status {
    public static final Status j0 = new Status(0);
    public static final Status k0 = new Status(8);
    public static final Status m0 = new Status(16);
    public final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }
}
