/*
 * Immutable image info made of a tag bundle, image tags and a timestamp.
 */
package sharing;

import options.ImageTags;

public class ImageInfoRecord {
    public final Object tagBundle;
    public final ImageTags tags;
    public final long timestamp;

    public ImageInfoRecord(Object tagBundle, ImageTags tags, long timestamp) {
        this.tagBundle = tagBundle;
        this.tags = tags;
        this.timestamp = timestamp;
    }
}
