/*
 * Exposes the handlers grouped by notification type; one type can have several handlers.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

/** Entry point of the application component for the push notification handlers, by type. */
public interface NotificationHandlersComponent {
    Map<NotificationType, Set<NotificationHandler>> notificationHandlers();
}
