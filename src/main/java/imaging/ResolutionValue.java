/*
 * Immutable value of a size, a crop rectangle and a rotation in degrees, compared and hashed on
 * all three.
 */
package imaging;

import android.graphics.Rect;
import android.util.Size;

import java.util.Objects;

public class ResolutionValue {
    private final Size size;
    private final Rect cropRect;
    private final int rotationDegrees;

    public ResolutionValue(Size size, Rect cropRect, int rotationDegrees) {
        this.size = size;
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
    }

    /**
     * The instanceof test also rejects null, so equals(null) returns false.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ResolutionValue)) {
            return false;
        }
        ResolutionValue other = (ResolutionValue) obj;
        // Fields are compared with equals, not identity, so two separate Rect objects with the
        // same edges match.
        return size.equals(other.size) && cropRect.equals(other.cropRect)
                && rotationDegrees == other.rotationDegrees;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal values always share a hash
        // code.
        return Objects.hash(size, cropRect, rotationDegrees);
    }

    @Override
    public String toString() {
        return "ResolutionValue{size=" + size + ", cropRect=" + cropRect + ", rotationDegrees="
                + rotationDegrees + "}";
    }
}
