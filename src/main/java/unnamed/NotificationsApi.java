package unnamed;

/** API of the notification library exposed to the app. */
public interface NotificationsApi {
}
