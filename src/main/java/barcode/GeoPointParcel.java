/*
 * Mutable holder for a latitude and longitude pair, both doubles.
 */
package barcode;

public class GeoPointParcel {
    public double lat;
    public double lng;
}
