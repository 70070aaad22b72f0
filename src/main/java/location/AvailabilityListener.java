/*
 * Callback told when location availability changes.
 */
package location;

import com.google.android.gms.location.LocationAvailability;

public interface AvailabilityListener {
    void onAvailabilityChanged(LocationAvailability availability);
}
