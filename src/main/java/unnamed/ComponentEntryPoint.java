/*
 * Implementers supply only creationHook. The three aliases, and the hook's run and apply, all lead
 * to creationHook and initialize, so changing either changes every name.
 */
package unnamed;

/**
 * The entry point of an activity component that hands out the work the component runs while its
 * activity is being created. Activities read it under different names; all of them are the
 * component's {@link #creationHook}.
 */
public interface ComponentEntryPoint {
    Hook creationHook();

    default Hook activityStartup() {
        // Each alias calls creationHook again rather than caching it, so whether callers share one
        // hook depends on the implementation.
        return creationHook();
    }

    default Hook entryPointScope() {
        return creationHook();
    }

    default Hook lifecycleInitializer() {
        return creationHook();
    }

    /** Work a component runs when its activity is being created; run, apply and initialize are one. */
    interface Hook extends ActivityEntryPoint.Initializer {
        default void run() {
            initialize();
        }

        default void apply() {
            initialize();
        }
    }
}
