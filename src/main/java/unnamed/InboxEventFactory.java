/*
 * Builds inbox events in memory and, on dispatch, writes one logcat line that sums each one up. A
 * caller creates an event from a type or a failure reason. It then chains withAccount and
 * withThread or withThreads to fill it, sets the inherited eventSource and removalReason fields,
 * and calls dispatch. Nothing is sent anywhere but the log.
 */
package unnamed;

import android.util.Log;
import java.util.ArrayList;
import java.util.List;

/**
 * Creates the events logged for inbox notifications. No event log of the notification backend is
 * reachable here; an event is written to logcat ("GnpSdk") when dispatched.
 */
public final class InboxEventFactory {
    /** An event telling that inbox threads were stored, replaced or removed. */
    public EventBuilder createEvent(InboxEventType type) {
        return new Event(type);
    }

    /** An event telling that inbox work failed for {@code reason}. */
    public EventBuilder createFailureEvent(EventReason reason) {
        // The reason is folded into the kind text, so a failure logs as "Inbox failure <reason>
        // for account ...".
        return new Event("failure " + reason);
    }

    /** An inbox event being built: its kind, account and threads. */
    private static final class Event extends InboxEvent implements EventBuilder {
        private final Object kind;
        private Account2 account;
        /**
         * Collects entries across every withThread and withThreads call; only its size reaches the
         * log.
         */
        private final List threads = new ArrayList();

        Event(Object kind) {
            this.kind = kind;
        }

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
            // A null account logs "none", and a null removalReason adds nothing, so a plain event
            // logs only its kind, account, thread count and source.
            Log.i("GnpSdk", "Inbox " + kind + " for account " + (account == null ? "none" : account.name)
                    + ", " + threads.size() + " threads, source " + eventSource
                    + (removalReason == null ? "" : ", " + removalReason));
        }
    }
}
