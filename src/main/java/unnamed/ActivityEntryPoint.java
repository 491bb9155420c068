package unnamed;

/** An activity's component: the initializer that runs before the activity's onCreate. */
public interface ActivityEntryPoint {
    Initializer getActivityInitializer();

    /** The initializer as a step to start. */
    default ActivityComponent.CreationStep lifecycleHelper() {
        Initializer initializer = getActivityInitializer();
        return initializer::initialize;
    }

    /** The activity's start: runs its initializer (see {@link #getActivityInitializer()}). */
    default ActivityStart activityComponent() {
        return () -> getActivityInitializer().initialize();
    }

    /** Starts an activity's component before the activity's own onCreate. */
    interface ActivityStart {
        void start();
    }

    interface Initializer {
        void initialize();

        /** Same as {@link #initialize()}. */
        default void init() {
            initialize();
        }
    }
}
