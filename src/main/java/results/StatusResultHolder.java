/*
 * Records the last Status given. The failed flag is set by setFailedResult and is never cleared by
 * setResult.
 */
package results;

import com.google.android.gms.common.api.Status;

public class StatusResultHolder {
    public Status status;
    public boolean failed;

    public void setResult(Status status) {
        this.status = status;
    }

    public void setFailedResult(Status status) {
        this.status = status;
        failed = true;
    }
}
