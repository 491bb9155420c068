/*
 * Keeps one process-wide ML Kit context guarded by a static lock. initialize builds a component
 * runtime and publishes the new context, replacing any earlier one, and getInstance fails its
 * state check until then. get resolves a class through the runtime only on the context that is
 * still current, so a context replaced by a later initialize fails with "has been deleted".
 */
package unnamed;

import android.content.Context;

import com.google.mlkit.common.internal.MlKitComponentDiscoveryService;

public final class MlKitContext {
    public static final Object lock = new Object();
    public static MlKitContext instance;
    public ComponentRuntime componentRuntime;

    public MlKitContext() {
    }

    public static MlKitContext getInstance() {
        synchronized (lock) {
            boolean initialized = instance != null;
            ParcelHelper.checkState(initialized, "MlKitContext has not been initialized");
            MlKitContext mlKitContext = instance;
            ParcelHelper.checkNotNull(mlKitContext);
            return mlKitContext;
        }
    }

    /**
     * Sets ML Kit up at the application's start: a component runtime of the registrars that the
     * manifest's discovery service names, with the context and this ML Kit context as values.
     */
    public static MlKitContext initialize(Context context) {
        synchronized (lock) {
            MlKitContext mlKitContext = new MlKitContext();
            mlKitContext.componentRuntime = new ComponentRuntime(ComponentRegistry.discoverRegistrars(context,
                    new RegistrarNameRetriever(MlKitComponentDiscoveryService.class)),
                    ComponentRuntime.of(context, Context.class), ComponentRuntime.of(mlKitContext, MlKitContext.class));
            // Published only after the runtime is built and while the lock is held, so getInstance
            // never sees a context without a runtime.
            instance = mlKitContext;
            return mlKitContext;
        }
    }

    public final Context getApplicationContext() {
        // Returns the Context value component that initialize registers from its argument.
        return (Context) get(Context.class);
    }

    public final Object get(Class cls) {
        boolean current = instance == this;
        ParcelHelper.checkState(current, "MlKitContext has been deleted");
        ComponentRuntime runtime = this.componentRuntime;
        ParcelHelper.checkNotNull(runtime);
        return ComponentRegistry.getComponentValue(runtime, new QualifiedType(UnqualifiedMarker.class, cls));
    }

    public MlKitContext(int i) {}
}
