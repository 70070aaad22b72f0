/*
 * Mutable holder for a link's title and its URL string.
 */
package barcode;

public class UrlParcel {
    public String title;
    public String url;
}
