/*
 * Counts notifications that pass the Chime filter. When a NotificationManager is available, it
 * counts the live status bar notifications that pass NotificationFilters.isChime and are not
 * ongoing. Without one, it sums the thread counts kept in threadStore, first for a null account
 * and then for every account loaded from accountStore. A failure to load accounts is logged as a
 * warning, and only the null-account count is returned.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.service.notification.StatusBarNotification;

import java.util.List;
import java.util.concurrent.ExecutionException;

public final class ActiveNotificationCounterImpl implements ActiveNotificationCounter {
    private static final GnpLogger logger = GnpLogger.forName("GnpSdk");
    private final Context context;
    private final ContextHolder2 accountStore;
    private final ContextHolder2 threadStore;
    private final ChimeConfig chimeConfig;

    public ActiveNotificationCounterImpl(Context context, ContextHolder2 accountStore, ContextHolder2 threadStore, ChimeConfig chimeConfig) {
        this.context = context;
        this.accountStore = accountStore;
        this.threadStore = threadStore;
        this.chimeConfig = chimeConfig;
    }

    @Override
    public final ClientRegistry countActive() {
        // The string is the value of Context.NOTIFICATION_SERVICE. A null result from
        // getSystemService selects the stored-count path.
        NotificationManager systemService = (NotificationManager) context.getSystemService("notification");
        if (systemService != null) {
            StatusBarNotification[] notifications = Notifications.getActiveNotifications(systemService);
            int matched = 0;
            for (StatusBarNotification notification : notifications) {
                // Ongoing notifications are left out. Example: three Chime notifications, one of
                // them ongoing, give a count of 2.
                if (NotificationFilters.isChime(notification, chimeConfig) && !NotificationUtil.isOngoing(notification.getNotification())) {
                    matched++;
                }
            }
            return ClientRegistry.of(matched);
        }
        // Without a notification manager, fall back to the stored thread counts.
        int total = (int) this.threadStore.countThreads(null);
        // Breaking out of this block skips the per-account loop, so on any failure the result is
        // the null-account count alone.
        l1: {
            List list;
            try {
                // get() blocks until the account future completes.
                AccountsResult accounts = (AccountsResult) accountStore.getAccounts().get();
                if (accounts.isFailure()) {
                    ((LogBuilder) ((LogBuilder) ((LogBuilder) logger.atWarning())
                            .withCause(accounts.getError()))
                            .withSource("com/google/android/libraries/notifications/plugins/quality/state/impl/NotificationStateImpl",
                            "getChimeThreadCount", 80, "NotificationStateImpl.java"))
                            .log("Failed fetching accounts from storage");
                    break l1;
                }
                list = (List) accounts.getValue();
            } catch (ExecutionException | InterruptedException | RuntimeException e) {
                ((LogBuilder) ((LogBuilder) ((LogBuilder) logger.atWarning())
                        .withCause(e))
                        .withSource("com/google/android/libraries/notifications/plugins/quality/state/impl/NotificationStateImpl",
                        "getChimeThreadCount", 86, "NotificationStateImpl.java"))
                        .log("Failed fetching accounts from storage");
                break l1;
            }
            // Each account's thread count is added to the null-account total.
            for (RegistrationInfo info : (List<RegistrationInfo>) list) {
                total += (int) this.threadStore.countThreads(info);
            }
        }
        return ClientRegistry.of(total);
    }
}
