/*
 * Callback that handles a view's insets and returns the insets to pass on.
 */
package insets;

import android.view.View;

public interface InsetsListener {
    InsetsValue onApplyInsets(View view, InsetsValue insets);
}
