/*
 * Static helper that logs a message and throwable at Android's error level.
 */
package barcode;

import android.util.Log;

public class LogUtil {
    public static void error(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }
}
