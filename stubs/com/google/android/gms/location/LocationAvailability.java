// Stand-in for the Google Play services location library's LocationAvailability, which is only
// passed through here; outside Play services the served class can't be made.
package com.google.android.gms.location;

/**
 * Empty here, lacking the library class's isLocationAvailable and its Parcelable support.
 */
public class LocationAvailability {
}
