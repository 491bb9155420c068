/*
 * Marks malformed content. mcl.e checks for it by type, directly or as the cause, to decide that
 * recovery is skipped.
 */
package unnamed;

import java.io.IOException;

/** Thrown when a stored file is malformed; reading it again will not help, so no retry is made. */
public class max extends IOException {
    public max(String message) {
        super(message);
    }

    public max(String message, Throwable cause) {
        super(message, cause);
    }
}
