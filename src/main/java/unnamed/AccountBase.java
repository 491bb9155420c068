package unnamed;

/** State and operations used by ChimeThreadStore, InboxNotificationHandler, NotificationCoroutine, NotificationSyncCoroutine. */
public final class AccountBase {

}
