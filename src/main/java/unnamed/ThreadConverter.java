/*
 * Maps a stored inbox thread onto a ChimeThread. Its fields go into the constructor, and null,
 * empty lists or zeros fill the rest; toProto makes the same call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/** Converts stored inbox threads to the thread values handed to filters and listeners. */
public final class ThreadConverter {
    private ThreadConverter() {}

    /** The thread as a {@link ChimeThread}; parts the inbox does not store (the SDK message, typed payload,
     * group, schedule) are left empty. */
    public static ChimeThread toChimeThread(InboxThread thread) {
        // actions is copied into a new list, so later changes to the stored thread's list do not
        // reach the result, and null actions become an immutable empty list.
        return new ChimeThread(thread.threadId, thread.readState, thread.deletionStatus,
                thread.countBehavior, thread.systemTrayBehavior, thread.lastUpdatedVersion,
                thread.lastNotificationVersion, null, Collections.emptyList(), thread.creationId,
                thread.payloadType, null, thread.updateThreadStateToken, null,
                thread.expirationTimestamp, 0L, 0L, 0, null,
                thread.actions == null ? Collections.emptyList() : new ArrayList(thread.actions),
                thread.opaqueBackendData);
    }

    /** The thread in the form sent back to the caller of a thread listing. */
    public static ChimeThread toProto(InboxThread thread) {
        return toChimeThread(thread);
    }
}
