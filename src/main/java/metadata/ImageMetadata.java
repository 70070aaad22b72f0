/*
 * Image metadata backed by an ImageInfoRecord; getTimestamp reads the record directly, so a null
 * record throws.
 */
package metadata;

import sharing.ImageInfoRecord;

public class ImageMetadata {
    public final ImageInfoRecord record;

    public ImageMetadata(ImageInfoRecord record) {
        this.record = record;
    }

    public long getTimestamp() {
        return record.timestamp;
    }
}
