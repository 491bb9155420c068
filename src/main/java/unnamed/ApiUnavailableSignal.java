/*
 * Adds nothing to its parent; it only gives the pay-API case a type of its own to catch.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

/** Thrown when the pay API is not available on the device; see {@link ApiUnavailableException}. */
public class ApiUnavailableSignal extends ApiUnavailableException {
    public ApiUnavailableSignal(Status status) {
        super(status);
    }
}
