/*
 * Holds the three collaborators handed in at construction (a notification cleaner, a thread
 * repository and the sgf value named mainContext) as final public fields; the code here does no
 * syncing of its own.
 */
package unnamed;

/** Syncs system notifications with stored threads. */
public final class ThreadSyncer {
    public final NotificationCleaner notificationCleaner;
    public final ThreadRepository threadRepository;
    public final sgf mainContext;

    public ThreadSyncer(NotificationCleaner notificationCleaner, ThreadRepository threadRepository, sgf mainContext) {
        this.notificationCleaner = notificationCleaner;
        this.threadRepository = threadRepository;
        this.mainContext = mainContext;
    }
}
