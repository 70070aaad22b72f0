/*
 * Wraps a platform InputContentInfo built straight from a content URI, a description and an
 * optional link.
 */
package contentinfo;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public class PlatformContentInfo {
    public final InputContentInfo info;

    /**
     * The platform constructor checks its arguments, so bad input throws IllegalArgumentException
     * here and not later. The test shows this for a non-http link.
     */
    public PlatformContentInfo(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.info = new InputContentInfo(contentUri, description, linkUri);
    }
}
