/*
 * Exposes the component's NotificationProcessor to code that holds only the component.
 */
package unnamed;

/** Entry point of the application component for the processor of the app's push notifications. */
public interface GcmComponent {
    NotificationProcessor notificationProcessor();
}
