/*
 * A single getter for the Status a completed call ended with.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

/** The outcome of a Play services API call, with the status it completed with. */
public interface Result {
    Status getStatus();
}
