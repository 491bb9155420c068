/*
 * Bundle of the notification APIs that push-messaging method calls run against: optional threads
 * and preferences APIs, inbox access, a thread-state updater pair, the device thread store and a
 * thread query pair. The constructor sets every field except threadQuery, which is the only
 * mutable field and stays null until something assigns it.
 */
package unnamed;

import java.util.List;

/**
 * The notification APIs the push-messaging method calls run against on a background thread
 * (see {@link MethodCallTask}): threads, inbox, thread state updates, stored threads and
 * preferences. Optional APIs are held as {@link OptionalValue}s.
 */
public final class PushMessagingApis {
    /** The inbox threads of an account, as the Dart side reads them. */
    public interface InboxThreads {
        Object fetch(AccountRepresentation account);

        Object fetchByIds(AccountRepresentation account, List threadIds);

        void refresh(AccountRepresentation account);
    }

    /** The threads stored on the device, by account name. */
    public interface ThreadStore {
        /**
         * Declares the checked AccountLookupException, so every caller must handle or propagate
         * it.
         */
        void deleteThreads(String accountName, List threadIds) throws AccountLookupException;

        Object getGroup(String accountName, String groupId);
    }

    /** Holds a {@link ThreadsApi} when threads can be created. */
    public final OptionalValue threadsApiProvider;
    /**
     * Inbox access is keyed by account representation, while the thread store is keyed by account
     * name.
     */
    public final InboxThreads inboxListeners;
    /** A {@link ThreadUpdateHandler} (first) and the {@link AccountResolver} it needs (second). */
    public final ObjectPair threadStateUpdater;
    public final ThreadStore threadStore;
    /** Holds a {@link PreferencesApi} when preferences are supported. */
    public final OptionalValue preferencesProvider;
    /**
     * What thread queries are built from: the query components (first) and the
     * {@link QueryRunner} that runs them (second).
     */
    public ObjectPair threadQuery;

    public PushMessagingApis(OptionalValue threadsApiProvider, InboxThreads inboxListeners,
            ObjectPair threadStateUpdater, ThreadStore threadStore, OptionalValue preferencesProvider) {
        this.threadsApiProvider = threadsApiProvider;
        this.inboxListeners = inboxListeners;
        this.threadStateUpdater = threadStateUpdater;
        this.threadStore = threadStore;
        this.preferencesProvider = preferencesProvider;
    }
}
