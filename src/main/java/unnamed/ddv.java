package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * In-process broadcasts: intents sent with {@link #b} reach only receivers registered here, on
 * the main thread, and never leave the app. One instance per application.
 */
public final class ddv {
    private static ddv instance;

    private final Context appContext;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Object[]> receivers = new ArrayList<>();

    private ddv(Context appContext) {
        this.appContext = appContext;
    }

    /** The application's instance. */
    public static synchronized ddv a(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new ddv(app != null ? app : context);
        }
        return instance;
    }

    /** Registers receiver for intents matching filter. */
    public final synchronized void c(BroadcastReceiver receiver, IntentFilter filter) {
        receivers.add(new Object[] {receiver, filter});
    }

    /** Unregisters every registration of receiver. */
    public final synchronized void d(BroadcastReceiver receiver) {
        receivers.removeIf(entry -> entry[0] == receiver);
    }

    /** Sends intent to the matching receivers; false if none matched. */
    public final boolean b(Intent intent) {
        List<BroadcastReceiver> matched = new ArrayList<>();
        synchronized (this) {
            for (Object[] entry : receivers) {
                IntentFilter filter = (IntentFilter) entry[1];
                int match = filter.match(intent.getAction(),
                        intent.resolveTypeIfNeeded(appContext.getContentResolver()),
                        intent.getScheme(), intent.getData(), intent.getCategories(), "ddv");
                if (match >= 0) {
                    matched.add((BroadcastReceiver) entry[0]);
                }
            }
        }
        for (BroadcastReceiver receiver : matched) {
            mainHandler.post(() -> receiver.onReceive(appContext, intent));
        }
        return !matched.isEmpty();
    }
}
