package unnamed;

/** State and operations used by ComponentFactory2, InboxNotificationHandler, SqliteInboxThreadStore. */
public final class InboxEventFactory {

}
