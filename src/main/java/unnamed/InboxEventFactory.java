package unnamed;

import android.util.Log;
import java.util.ArrayList;
import java.util.List;

/**
 * Creates the events logged for inbox notifications. No event log of the notification backend is
 * reachable here; an event is written to logcat ("GnpSdk") when dispatched.
 */
public final class InboxEventFactory {
    /** An event telling that inbox work failed for {@code reason}. */
    public EventBuilder createFailureEvent(EventReason reason) {
        return new EventBuilder() {
            private Account2 account;
            private final List threads = new ArrayList();

            @Override
            public EventBuilder withAccount(Account2 value) {
                account = value;
                return this;
            }

            @Override
            public EventBuilder withThread(Object thread) {
                threads.add(thread);
                return this;
            }

            @Override
            public EventBuilder withThreads(List value) {
                threads.addAll(value);
                return this;
            }

            @Override
            public void dispatch() {
                Log.w("GnpSdk", "Inbox failure " + reason + " for account "
                        + (account == null ? "none" : account.name) + ", " + threads.size() + " threads");
            }
        };
    }
}
