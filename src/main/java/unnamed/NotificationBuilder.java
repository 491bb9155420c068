package unnamed;

/** Builds system notifications from notification threads. */
public interface NotificationBuilder {
}
