/*
 * Adapts the component's CreationHook into the argument-free StartupHook.
 */
package unnamed;

/** An activity's component: the hook the activity runs at startup, before its own onCreate. */
public interface ActivityStartupEntryPoint {
    /** The hook that runs while the activity is being created (see {@link ActivityComponent}). */
    ActivityComponent.CreationHook activityCreationHook();

    default StartupHook startupHook() {
        ActivityComponent.CreationHook hook = activityCreationHook();
        // The method reference fixes this hook now; a null hook throws NullPointerException here,
        // and execute later calls its onCreate.
        return hook::onCreate;
    }

    interface StartupHook {
        void execute();
    }
}
