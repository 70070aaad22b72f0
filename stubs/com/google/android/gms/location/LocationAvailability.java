// Stand-in for the Google Play services location library's LocationAvailability, which is only
// passed through here; the served AAR would bring a Status that clashes with the one above.
package com.google.android.gms.location;

public class LocationAvailability {
}
