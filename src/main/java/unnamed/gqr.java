package unnamed;

import android.content.Context;

/**
 * Checks whether Play services can serve an API: {@link #checkAvailability} asynchronously for
 * an API client, {@link #checkServiceVersion} synchronously against a minimum services version
 * (0 meaning available).
 */
public interface gqr {
    /** A task that succeeds when the client's API is available and fails otherwise. */
    PendingTask checkAvailability(Object client);

    /** 0 if Play services of at least minVersion are installed, else an error code. */
    int checkServiceVersion(Context context, int minVersion);
}
