/*
 * Wraps one install status for pigeon. setStatus enforces the non-null rule, and toList turns the
 * message into the single-element list that gets encoded.
 */
package unnamed;

import java.util.ArrayList;

/** Pigeon message reporting the install status of an in-app update. */
public final class InstallStatusMessage {
    public InstallStatus status;

    /** The argument is unused. */
    public InstallStatusMessage(int unused) {
    }

    public void setStatus(InstallStatus status) {
        // A null status is refused here, but a message whose setter was never called still puts
        // null into toList.
        if (status == null) {
            throw new IllegalStateException("Nonnull field \"status\" is null.");
        }
        this.status = status;
    }

    /** The message as pigeon encodes it. */
    public ArrayList<Object> toList() {
        // Capacity 1 matches the single field; for that status the list is, for example,
        // [DOWNLOADING].
        ArrayList<Object> list = new ArrayList<>(1);
        list.add(status);
        return list;
    }
}
