/*
 * Proto enum of notification origins whose wire number is returned by a() and also used as the
 * printed form.
 */
package unnamed;

/** How a notification reached the device or was created, as a proto enum. */
public enum NotifyEvent implements kvy {
    UNKNOWN(0),
    DELIVERED_FCM_PUSH(1),
    SCHEDULED_RECEIVER(2),
    FETCHED_LATEST_THREADS(3),
    FETCHED_UPDATED_THREADS(4),
    LOCAL_NOTIFICATION_CREATED(5),
    LOCAL_NOTIFICATION_UPDATED(6);

    public final int number;

    NotifyEvent(int number) {
        this.number = number;
    }

    @Override
    public final int a() {
        return number;
    }

    @Override
    public final String toString() {
        // Prints the bare number, for example "5" for LOCAL_NOTIFICATION_CREATED, and not the
        // constant's name.
        return Integer.toString(number);
    }
}
