/*
 * Keeps the status passed to ApiException in a field of its own as well, so subclasses such as
 * ApiUnavailableSignal can read it directly.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/** A Play services API call failed (module or API not available); carries the failing status. */
public class ApiUnavailableException extends ApiException {
    public final Status status;

    public ApiUnavailableException(Status status) {
        super(status);
        this.status = status;
    }
}
