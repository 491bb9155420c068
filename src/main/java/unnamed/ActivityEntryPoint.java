/*
 * Everything here rests on the one abstract method, getActivityInitializer. The other defaults
 * wrap it in different functional types, and each wrapper calls initialize only when it runs, not
 * when it is made. The lambda wrappers fetch the initializer again at every run, while
 * lifecycleHelper fixes it at the moment lifecycleHelper is called.
 */
package unnamed;

/** An activity's component: the initializer that runs before the activity's onCreate. */
public interface ActivityEntryPoint {
    Initializer getActivityInitializer();

    /** Same as {@link #getActivityInitializer()}. */
    default Initializer activityInitializer() {
        return getActivityInitializer();
    }

    /** The initializer as a step to start. */
    default ActivityComponent.CreationStep lifecycleHelper() {
        Initializer initializer = getActivityInitializer();
        // Evaluating the method reference fixes this initializer now: a null one throws
        // NullPointerException here, before the step ever runs.
        return initializer::initialize;
    }

    /** The activity's start: runs its initializer (see {@link #getActivityInitializer()}). */
    default ActivityStart activityComponent() {
        return () -> getActivityInitializer().initialize();
    }

    /** The initializer as a hook to run. */
    default Runnable getOnCreateHook() {
        return () -> getActivityInitializer().initialize();
    }

    /** Same as {@link #activityComponent()}: marks the activity's component as started. */
    default Marker getMarker() {
        return () -> getActivityInitializer().initialize();
    }

    /** Marks an activity's component as started, before the activity's own onCreate. */
    interface Marker {
        void mark();
    }

    /** Starts an activity's component before the activity's own onCreate. */
    interface ActivityStart {
        void start();
    }

    /** Builds the activity's entry point: building it runs the initializer. */
    default EntryPointBuilder entryPointBuilder() {
        return () -> {
            // Each build call runs the initializer again before returning this same entry point,
            // so building twice initializes twice.
            getActivityInitializer().initialize();
            return this;
        };
    }

    /** The initializer as a runnable hook that runs before the activity's onCreate. */
    default Runnable getCreateHook() {
        return () -> getActivityInitializer().initialize();
    }

    interface EntryPointBuilder {
        ActivityEntryPoint build();
    }


    /** Runs while the activity is created; {@link #run()} is another name for {@link #initialize()}. */
    interface Initializer extends Runnable {
        void initialize();

        /** Same as {@link #initialize()}. */
        default void init() {
            initialize();
        }

        @Override
        default void run() {
            // Lets every Initializer be used wherever a Runnable is taken, with run, init and
            // initialize all doing the same work.
            initialize();
        }
    }
}
