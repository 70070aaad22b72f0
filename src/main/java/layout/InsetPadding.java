/*
 * Snapshot of a view's padding that can be edited through its public fields; apply() writes all
 * four sides back to the view.
 */
package layout;

import android.view.View;

public class InsetPadding {
    public int left;
    public int top;
    public int right;
    public int bottom;
    private final View view;

    /**
     * Starts from the view's current padding, so any side left untouched keeps its old value when
     * apply() runs.
     */
    public InsetPadding(View view) {
        this.view = view;
        this.left = view.getPaddingLeft();
        this.top = view.getPaddingTop();
        this.right = view.getPaddingRight();
        this.bottom = view.getPaddingBottom();
    }

    public void apply() {
        view.setPadding(left, top, right, bottom);
    }
}
