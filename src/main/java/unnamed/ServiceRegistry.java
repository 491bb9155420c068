/*
 * forContext looks at the application context: an application implementing Provider supplies its
 * own registry, and every other application gets one static registry shared across the process.
 * Each registry holds a concurrent key-to-service map that services() returns live.
 */
package unnamed;

import android.content.Context;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Registry of the app's services by key (for example "systemtray" for the notification tray
 * handler). The application's registry is found from any context with {@link #forContext}; the
 * application also hands one out as its barcode recognizer.
 */
public class ServiceRegistry extends BarcodeRecognizer {
    /**
     * Fallback shared by every application that is not a Provider; it lives for the whole process.
     */
    private static final ServiceRegistry APPLICATION_REGISTRY = new ServiceRegistry(0);

    /**
     * ConcurrentHashMap, so several threads may register at once, but null keys or null values
     * throw NullPointerException.
     */
    private final Map<Object, Object> services = new ConcurrentHashMap<>();
    private final int kind;

    public ServiceRegistry(int kind) {
        this.kind = kind;
    }

    /** The registry of the application that {@code context} belongs to. */
    public static ServiceRegistry forContext(Context context) {
        Object app = context.getApplicationContext();
        if (app instanceof Provider) {
            return ((Provider) app).serviceRegistry();
        }
        return APPLICATION_REGISTRY;
    }

    /** The registered services by key; changes are visible to every user of the registry. */
    public Map<Object, Object> services() {
        return services;
    }

    /** Implemented by applications that keep their own service registry. */
    public interface Provider {
        ServiceRegistry serviceRegistry();
    }
}
