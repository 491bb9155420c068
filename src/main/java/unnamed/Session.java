package unnamed;

public final class Session extends qkq implements qlp, PushRegistration {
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

    /** The application context (binding 9), read when the session registers again. */
    private qzz contextProvider;

    /** The notification graph's session: built on its main context, preconditions and application context providers. */
    public Session(qzz mainContextProvider, qzz preconditionsProvider, qzz contextProvider) {
        this.contextProvider = contextProvider;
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

    /**
     * The inbox of the session's threads on the device (binding 499, over the SQLite inbox store):
     * each local notification's thread is stored there, unread, and a click marks it read.
     */
    public InboxNotificationHandler inboxThreads;

    /** Runs a notifications request (a local notification, a thread or inbox query, ...). */
    public nyj submit(Object request) {
        nyj outcome = inbox.submit(request);
        if (request instanceof LocalNotificationCallable && inboxThreads != null) {
            storeThread((LocalNotificationCallable) request);
        }
        return outcome;
    }

    /** Stores a local notification's thread in the inbox, unread; a newer one replaces it. */
    private void storeThread(LocalNotificationCallable local) {
        InboxThread thread = new InboxThread();
        thread.threadId = local.threadId;
        thread.readState = InboxAccounts.UNREAD + 1;
        thread.countBehavior = 1;
        thread.systemTrayBehavior = 1;
        thread.lastUpdatedVersion = System.currentTimeMillis();
        thread.lastNotificationVersion = thread.lastUpdatedVersion;
        thread.expirationTimestamp = local.expirationTimestampUsec == null ? 0L : local.expirationTimestampUsec;
        thread.opaqueBackendData = kuw.b;
        thread.renderedMessage = RenderedMessage.DEFAULT_INSTANCE;
        thread.actions = new java.util.ArrayList();
        inboxThreads.applyUpdates(inboxThreads.threadMessenger.resolve(local.account),
                java.util.Collections.singletonList(thread), null);
    }

    /**
     * Records that the account's notifications were clicked from the inbox ({@code source} as the
     * listener hears it): their stored threads are marked read.
     */
    public nyj onNotificationsClicked(AccountKey account, java.util.List notifications, int source) {
        java.util.List<String> threadIds = new java.util.ArrayList<>();
        for (Object notification : notifications) {
            threadIds.add(((PushMessage) notification).messageId);
        }
        if (inboxThreads != null && !threadIds.isEmpty()) {
            inboxThreads.dispatchEvents(inboxThreads.threadMessenger.resolve(account), threadIds,
                    InboxAccounts.readUpdate(), source, null);
        }
        return ExecutorHelper.immediateFuture(EmptyResult.INSTANCE);
    }

    /**
     * Registers each account that has a device payload again with the language now in force: the
     * app language that setAppLocale stored, else the device's. No notification backend is
     * reachable from here, so the registration is the language recorded per account
     * ({@link DevicePayloadStore#registeredLanguageKey}); done at once, as a finished task.
     */
    @Override
    public nyj updateLocale() {
        if (contextProvider != null) {
            android.content.SharedPreferences prefs =
                    DevicePayloadStore.preferences((android.content.Context) contextProvider.a());
            String language = prefs.getString("PushMessagingPlugin_LanguageCode", null);
            if (language == null) {
                language = java.util.Locale.getDefault().toLanguageTag();
            }
            String payloadPrefix = DevicePayloadStore.devicePayloadKey("");
            android.content.SharedPreferences.Editor editor = prefs.edit();
            for (String key : prefs.getAll().keySet()) {
                if (key.startsWith(payloadPrefix)) {
                    editor.putString(DevicePayloadStore.registeredLanguageKey(key.substring(payloadPrefix.length())), language);
                }
            }
            editor.commit();
        }
        return ExecutorHelper.immediateFuture(FinishedTask.success(null));
    }

    /**
     * Loads the registration of the stored accounts again: each account with a device payload is
     * registered with the language now in force, as {@link #updateLocale} does.
     */
    @Override
    public Future2 load() {
        return (Future2) updateLocale();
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
