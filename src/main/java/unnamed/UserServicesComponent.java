/*
 * Adapts the notifications graph to the interfaces the user package's services ask for. Most
 * methods build new objects on every call; the context, the push session and the executor are
 * looked up in the graph each time they are needed. A notification passes through the processor,
 * which only logs an event, and then through the single handler, which files it into the session's
 * inbox under the account name that SignedInAccounts gives. Per-account components are made on
 * demand and read the session and the account state when they are used, not when they are created.
 */
package unnamed;

import android.content.Context;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * The part of the application graph ({@link NotificationsComponent}) that the user package's
 * services read: traces, the push notification processor and handlers, the app's accounts
 * ({@link SignedInAccounts}), each account's component (its push registration and settings
 * uploader, on the push messaging session) and the language job's executor and logger.
 */
public final class UserServicesComponent implements GcmMetricsComponent, GcmComponent,
        NotificationHandlersComponent, AccountsComponent, InstanceIdMetricsComponent,
        InstanceIdAccountsComponent, ChildComponentLookup.AccountComponents, LanguageSettingComponent {
    /**
     * The only shared state. Every provider lookup goes through it at call time.
     */
    private final NotificationsComponent graph;

    UserServicesComponent(NotificationsComponent graph) {
        this.graph = graph;
    }

    private Context context() {
        return (Context) graph.contextProvider.a();
    }

    /** The push messaging session with its inbox (binding 93). */
    private Session session() {
        return (Session) graph.provider93.a();
    }

    @Override
    public RootTracer tracing() {
        // Builds a new tracer on each call, so callers never share tracer state.
        return new RootTracer();
    }

    /** Logs each received notification's processing as an event of the app. */
    @Override
    public NotificationProcessor notificationProcessor() {
        // The logger is created once for each processor and captured by the lambda, so every
        // notification that processor handles logs through the same instance.
        EventLogger eventLogger = getEventLogger();
        return notification -> eventLogger.logEvent("paisa_notification_processed");
    }

    /**
     * Every notification (every type is {@link NotificationType#UNKNOWN} here) is kept as an unread
     * thread, under its id, in the inbox of the account it is handled for.
     */
    @Override
    public Map<NotificationType, Set<NotificationHandler>> notificationHandlers() {
        // The session is fetched when a notification arrives, not when the handler map is built.
        NotificationHandler toInbox = (notification, account) -> {
            Session session = session();
            // Only the session, the account name and the notification id are given; null is passed
            // for all of the callable's remaining arguments.
            session.submit(new LocalNotificationCallable(session, inboxAccount(account),
                    notification.notificationId, null, null, null, null, null, null));
        };
        // Both the map and the set are immutable singletons, so a new type or handler means
        // changing this return value.
        return Collections.singletonMap(NotificationType.UNKNOWN, Collections.singleton(toInbox));
    }

    @Override
    public SignedInAccounts accountManager() {
        // Builds a new SignedInAccounts from the graph's context on every call.
        return new SignedInAccounts(context());
    }

    /** The account's name, as the push messaging session keys accounts. */
    private AccountName inboxAccount(AccountKey account) {
        // The key's id must be an Integer, or the cast throws ClassCastException. An id of 3 gives
        // the name that SignedInAccounts reports for account 3.
        return new AccountName(accountManager().name((Integer) account.id));
    }

    /**
     * The account's component: its token registrar registers the stored accounts with the push
     * backend again ({@link Session#load}); its settings uploader makes the language the app
     * language of the push registration and registers the accounts with it
     * ({@link Session#updateLocale}); for a logged-out account the upload fails.
     */
    @Override
    public Object componentFor(AccountKey accountKey) {
        // Creates a new component on each call. It keeps only the Integer id and looks everything
        // else up when it is used.
        return new AccountServices((Integer) accountKey.id);
    }

    private final class AccountServices implements TokenComponent, AccountComponent {
        private final int accountId;

        AccountServices(int accountId) {
            this.accountId = accountId;
        }

        @Override
        public TokenRegistrar tokenRegistrar() {
            // Each registration reloads the session's stored accounts, and the session is looked
            // up at the moment of the call.
            return () -> session().load();
        }

        @Override
        public SettingsUploader getSettingsUploader() {
            return locale -> {
                // Login state is checked on every upload, so a logout that happens after the
                // component was built is still caught.
                if (!accountManager().account(accountId).isLoggedIn()) {
                    // A logged-out account has no registration to carry the language.
                    return ExecutorHelper.immediateFailedFuture(
                            new NoAccountException("No valid logged in account found."));
                }
                // commit writes synchronously, so the tag (hi-IN for a Hindi, India locale) is
                // saved before updateLocale is called.
                DevicePayloadStore.preferences(context()).edit()
                        .putString("PushMessagingPlugin_LanguageCode", locale.toLanguageTag()).commit();
                // updateLocale's result is cast to ogb and returned as the upload's result; a
                // result of another type throws ClassCastException.
                return (ogb<?>) session().updateLocale();
            };
        }
    }

    @Override
    public Executor getExecutor() {
        // Delegates to the graph, so language jobs run on the graph's own executor.
        return graph.executor();
    }

    @Override
    public EventLogger getEventLogger() {
        // Builds a new logger on every call, tagged PAISA with null for its other arguments, the
        // same way UserReceiverEntryPoints builds its logger.
        return new EventLogger("PAISA", null, null);
    }
}
