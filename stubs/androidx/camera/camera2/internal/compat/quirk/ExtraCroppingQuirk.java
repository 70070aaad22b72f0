// Stand-in for the CameraX camera2 library's ExtraCroppingQuirk, which is not served here. The
// stand-in device has no such quirk.
package androidx.camera.camera2.internal.compat.quirk;

/**
 * load always gives false here, unlike the library's, which checks the device model.
 */
public class ExtraCroppingQuirk {
    public static boolean load() {
        return false;
    }
}
