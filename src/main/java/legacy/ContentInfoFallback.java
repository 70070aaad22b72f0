/*
 * Plain immutable record of a content URI, a description, an optional link and flags, with no
 * checks on any of them.
 */
package legacy;

import android.content.ClipDescription;
import android.net.Uri;

public class ContentInfoFallback {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;
    public final int flags;

    /**
     * Unlike PlatformContentInfo, nothing is validated here, so a link of any scheme is kept
     * exactly as given.
     */
    public ContentInfoFallback(Uri contentUri, ClipDescription description, Uri linkUri, int flags) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
        this.flags = flags;
    }
}
