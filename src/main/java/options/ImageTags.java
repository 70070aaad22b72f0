/*
 * Image tag type with one shared empty instance.
 */
package options;

public class ImageTags {
    public static final ImageTags EMPTY = new ImageTags();
}
