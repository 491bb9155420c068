/*
 * Fluent builder: each with-call returns a builder for chaining, and dispatch sends the result.
 * The set-methods are default aliases, so implementers supply only the with-methods and dispatch.
 */
package unnamed;

import java.util.List;

/** Builds a notification-library event about an account's threads and sends it. */
public interface EventBuilder {
    EventBuilder withAccount(Account2 account);

    EventBuilder withThread(Object thread);

    EventBuilder withThreads(List threads);

    /** Same as {@link #withAccount}. */
    default EventBuilder setAccount(Account2 account) {
        return withAccount(account);
    }

    /** Same as {@link #withThreads}. */
    default EventBuilder setThreads(List threads) {
        return withThreads(threads);
    }

    /** Sends the event. */
    void dispatch();
}
