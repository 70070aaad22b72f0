/*
 * Holds a typed Application reference, set once at construction.
 */
package bridge;

import android.app.Application;

public class AppBridge {
    public final Application application;

    public AppBridge(Application application) {
        this.application = application;
    }
}
