package unnamed;

public final class Session extends qkq implements qlp {
    public String host_ = "";
    public String path_ = "";
    public String sessionToken_ = "";
    public long startTime_;
    public long endTime_;
    public int status_;
    public int count_;
    public long sequence_;

    /** Inbox listeners registered by the push messaging plugin (weak references to sinks). */
    public final ListenerRegistry listenerRegistry = new ListenerRegistry();
    private final NotificationInbox inbox = new NotificationInbox();

    private Session() {
    }

    /** The notification graph's session: built on its main context and preconditions providers. */
    public Session(qzz mainContextProvider, qzz preconditionsProvider, Object parent) {
    }

    @Override
    protected final Object a(int method, Object arg0) {
        // Operation codes start at one.
        return switch (method - 1) {
            case 3 -> new Session();
            case 4 -> new qkl<>(DEFAULT_INSTANCE);
            case 2 -> {
                Object[] objects = new Object[]{
                        "",
                        "",
                        "",
                        "",
                        FieldValidator.validator0,
                        "",
                        "",
                        "",
                        ""
                };
                String info =
                        "";
                yield new qly(DEFAULT_INSTANCE, info, objects);
            }
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> qkq.E(Session.class);
            default -> null;
        };
    }

    public static final Session DEFAULT_INSTANCE;

    static {
        Session defaultInstance = new Session();
        DEFAULT_INSTANCE = defaultInstance;
        qkq.I(
                Session.class, defaultInstance);
    }

    /** Runs a notifications request (a local notification, a thread or inbox query, ...). */
    public nyj submit(Object request) {
        return inbox.submit(request);
    }

    /** Applies the app language stored for push messaging; done at once, as a finished task. */
    public nyj updateLocale() {
        return ExecutorHelper.immediateFuture(FinishedTask.success(null));
    }

    /** Removes all notifications the session holds. */
    public void removeAllNotifications() {
        inbox.clear();
    }

    /** The account's notifications with the given thread ids. */
    public nyj getNotificationsByIds(AccountKey account, java.util.List<String> threadIds) {
        return inbox.byIds(account, threadIds);
    }
}
