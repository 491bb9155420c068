/*
 * Exception that passes its Status to the superclass and also keeps it in a, so callers such as
 * dnc.h can read the status code directly.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * A failed Play services API call, carrying the call's {@link Status} in {@link #a}; the same
 * failure as {@link ApiUnavailableException}, under the name the accounts and pay clients use.
 */
public class dsi extends ApiUnavailableException {
    public final Status a;

    public dsi(Status status) {
        super(status);
        this.a = status;
    }
}
