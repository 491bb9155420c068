/*
 * One creation hook from activityCreationHook is turned, by method reference, into each interface
 * shape callers ask for: listener, start step, initializer, setup helper, runnable and registrar.
 * Each adapter fetches the hook when it is built and calls it only when invoked. Registrar and
 * activityInitializer go through activityCreateHook instead, so overriding that method changes
 * them too.
 */
package unnamed;

/** An activity's component: the hook that runs when the activity is being created. */
public interface ActivityComponent {
    CreationHook activityCreationHook();

    /** The creation hook, to run or apply. */
    default ComponentEntryPoint.Hook creationHook() {
        CreationHook hook = activityCreationHook();
        // The method reference binds the hook fetched now; running the result calls its onCreate,
        // and calling creationHook again fetches a fresh hook.
        return hook::onCreate;
    }

    /** The creation hook as the initializer that runs before the activity's own onCreate work. */
    default ActivityEntryPoint.Initializer getInitializer() {
        CreationHook hook = activityCreationHook();
        return hook::onCreate;
    }

    /** The creation hook as a runnable. */
    default Runnable activityCreateHook() {
        CreationHook hook = activityCreationHook();
        return hook::onCreate;
    }

    /** The creation hook as a step to start. */
    default CreationStep lifecycleHelper() {
        CreationHook hook = activityCreationHook();
        return hook::onCreate;
    }

    /** The creation hook as an initializer. */
    default ActivityEntryPoint.Initializer getLifecycleHelper() {
        CreationHook hook = activityCreationHook();
        return hook::onCreate;
    }

    /** The creation hook as a listener told that the activity is being created. */
    default CreatedListener activityCreatedListener() {
        CreationHook hook = activityCreationHook();
        return hook::onCreate;
    }

    /** Told that the activity is being created. */
    interface CreatedListener {
        void onActivityCreated();
    }

    /** A step run while the activity is being created. */
    /** Same as {@link #activityCreateHook()}: registers the activity's creation hook to run. */
    default Registrar lifecycleRegistrar() {
        Runnable hook = activityCreateHook();
        // hook::run binds the runnable from activityCreateHook, so register runs whatever that
        // method returns, which need not be activityCreationHook's hook.
        return hook::run;
    }

    /** Runs an activity's creation hook once registered, before the activity's own onCreate. */
    interface Registrar {
        void register();
    }

    /** The creation hook as the set-up step run before the activity's own onCreate work. */
    default SetupHelper getSetupHelper() {
        CreationHook hook = activityCreationHook();
        return hook::onCreate;
    }

    /**
     * Set-up step shape; getSetupHelper fills it with the creation hook.
     */
    interface SetupHelper {
        void setUp();
    }

    /**
     * Start step shape; lifecycleHelper fills it with the creation hook.
     */
    interface CreationStep {
        void start();
    }

    /** Runs before the activity's own onCreate work. */
    /** Same as {@link #activityCreateHook()}: runs while the activity is created. */
    default ActivityEntryPoint.Initializer activityInitializer() {
        Runnable hook = activityCreateHook();
        return hook::run;
    }

    /** The creation hook as the initializer to run. */
    default ComponentEntryPoint.Hook lifecycleInitializer() {
        CreationHook hook = activityCreationHook();
        return hook::onCreate;
    }

    /**
     * The single hook behind every adapter here; implementers supply it through
     * activityCreationHook.
     */
    interface CreationHook {
        void onCreate();
    }
}
