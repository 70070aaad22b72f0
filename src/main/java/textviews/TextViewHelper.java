/*
 * Holds one TextView, set once at construction.
 */
package textviews;

import android.widget.TextView;

public class TextViewHelper {
    public final TextView view;

    public TextViewHelper(TextView view) {
        this.view = view;
    }
}
