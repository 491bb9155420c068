/*
 * Holds the thread repository, config, context holder and builder that notification updates work
 * with, each fixed at construction.
 */
package unnamed;

/** Updates system notifications when stored threads change. */
public final class NotificationUpdater {
    public final qzz threadRepository;
    public final GnpConfig gnpConfig;
    public final ContextHolder2 contextHolder;
    public final NotificationBuilder notificationBuilder;

    public NotificationUpdater(qzz threadRepository, GnpConfig gnpConfig, ContextHolder2 contextHolder, NotificationBuilder notificationBuilder) {
        this.threadRepository = threadRepository;
        this.gnpConfig = gnpConfig;
        this.contextHolder = contextHolder;
        this.notificationBuilder = notificationBuilder;
    }
}
