/*
 * Pigeon message with one required status: setStatus refuses null, and toList encodes the status
 * as a one-element list.
 */
package unnamed;

import java.util.ArrayList;

/** Pigeon message reporting whether an in-app update is available. */
public final class UpdateStatusMessage {
    public UpdateStatus status;

    /** The argument is unused. */
    public UpdateStatusMessage(int unused) {
    }

    public void setStatus(UpdateStatus status) {
        // The field itself starts as null, so toList returns a list holding null if it is called
        // before any setStatus.
        if (status == null) {
            throw new IllegalStateException("Nonnull field \"status\" is null.");
        }
        this.status = status;
    }

    /** The message as pigeon encodes it. */
    public ArrayList<Object> toList() {
        ArrayList<Object> list = new ArrayList<>(1);
        list.add(status);
        return list;
    }
}
