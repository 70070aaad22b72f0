/*
 * Immutable link with a title, a type code and the URL string.
 */
package links;

public class LinkData {
    public final String title;
    public final int type;
    public final String url;

    public LinkData(String title, int type, String url) {
        this.title = title;
        this.type = type;
        this.url = url;
    }
}
