/*
 * Keeps one shared instance, reached through INSTANCE, holding three things: a class-keyed map of
 * registered services, the first application context given to init, and the most recent network
 * state. The fields are volatile or concurrent, so a value written on one thread is seen by reads
 * on others.
 */
package unnamed;

import android.content.Context;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

/**
 * Process-wide locator of services by class, also holding the latest known network state for
 * the loggers. {@link #INSTANCE} supplies the shared locator.
 */
public final class ServiceLocator {
    private static final ServiceLocator SHARED = new ServiceLocator();
    /** Supplies the shared locator. */
    public static final Supplier<ServiceLocator> INSTANCE = () -> SHARED;
    /** Registry of the application's services, set at startup. */
    public static volatile ServiceRegistry registry;

    private final Map<Class<?>, Object> services = new ConcurrentHashMap<>();
    private volatile Context context;
    private volatile NetworkState2 state;

    private ServiceLocator() {}

    /** Remembers the application context; later calls keep the first one. */
    public void init(Context context) {
        if (this.context == null) {
            // Keeps the application context of the argument, not the argument itself; a null
            // context throws NullPointerException on the first call.
            this.context = context.getApplicationContext();
        }
    }

    /** Registers the service of type {@code type}. */
    public <T> void put(Class<T> type, T service) {
        // ConcurrentHashMap rejects null, so a null type or service throws NullPointerException; a
        // second put for the same type replaces the first.
        services.put(type, service);
    }

    /** The service of type {@code type}, or null. */
    public Object get(Class<?> type) {
        return services.get(type);
    }

    public boolean hasNetworkState() {
        return state != null;
    }

    public NetworkState2 getState() {
        return state;
    }

    /** Records the latest network state. */
    public void setState(NetworkState2 state) {
        this.state = state;
    }
}
