/*
 * Checked exception that keeps the Status object itself, so callers can inspect more than the
 * toString text used as the message.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

/** A failure reported by a Play services status; the message holds the status code and message. */
public class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        super(status.toString());
        this.status = status;
    }
}
