/*
 * Keeps one IntegrityComponents for the current application context. forContext reuses it while
 * the context matches and rebuilds it otherwise. Construction makes a single IntegrityClient and
 * binds a service connection only if the Play Store is installed. managerProvider then returns
 * that same client every time.
 */
package unnamed;

import android.content.Context;
import java.util.function.Supplier;

/**
 * The integrity objects of the app, made once: {@link #managerProvider} gives the classic token
 * manager, whose service has a connection only while the Play Store is installed.
 */
public final class IntegrityComponents {
    private static IntegrityComponents instance;

    private final Context context;
    public final Supplier<IntegrityClient> managerProvider;

    private IntegrityComponents(Context context) {
        this.context = context;
        IntegrityClient manager = new IntegrityClient(new IntegrityService(context, "IntegrityService",
                PlayStoreInfo.isInstalled(context) ? new IntegrityServiceConnection(context) : null));
        managerProvider = () -> manager;
    }

    public static synchronized IntegrityComponents forContext(Context context) {
        // Using the application context lets all activities of the app share one instance; if it
        // is null, the given context is used.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // The comparison is by reference, so a different context replaces the old instance and its
        // client.
        if (instance == null || instance.context != app) {
            instance = new IntegrityComponents(app);
        }
        return instance;
    }
}
