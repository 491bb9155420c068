/*
 * Called once for each notification, whatever its type.
 */
package unnamed;

/** Processes each push notification the app receives, whatever its type. */
public interface NotificationProcessor {
    void process(PaisaNotification notification);
}
