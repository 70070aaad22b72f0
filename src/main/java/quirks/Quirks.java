/*
 * Holds a fixed list of quirk objects and finds them by class.
 */
package quirks;

import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;

import java.util.Arrays;
import java.util.List;

/**
 * The quirks a device has.
 */
public class Quirks {
    /**
     * Built once at class load. It holds an ExtraCroppingQuirk only when that quirk's load()
     * returns true, and is otherwise empty.
     */
    public static final Quirks DEVICE = ExtraCroppingQuirk.load() ? new Quirks(new ExtraCroppingQuirk()) : new Quirks();
    private final List<Object> quirks;

    public Quirks(Object... quirks) {
        this.quirks = Arrays.asList(quirks);
    }

    /**
     * Returns the first quirk that is an instance of the given type, subclasses included, or null
     * when none is.
     */
    public <T> T get(Class<T> type) {
        for (Object quirk : quirks) {
            if (type.isInstance(quirk)) {
                return type.cast(quirk);
            }
        }
        return null;
    }
}
