package unnamed;

/** Removes system notifications that are no longer current. */
public interface NotificationCleaner {
}
