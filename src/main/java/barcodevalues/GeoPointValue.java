/*
 * Immutable latitude and longitude pair, stored without any range check.
 */
package barcodevalues;

public class GeoPointValue {
    public final double lat;
    public final double lng;

    public GeoPointValue(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }
}
