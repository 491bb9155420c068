package unnamed;

/** An activity's component: the initializer that runs before the activity's onCreate. */
public interface ActivityEntryPoint {
    Initializer getActivityInitializer();

    /** The initializer as a step to start. */
    default ActivityComponent.CreationStep lifecycleHelper() {
        Initializer initializer = getActivityInitializer();
        return initializer::initialize;
    }

    interface Initializer {
        void initialize();

        /** Same as {@link #initialize()}. */
        default void init() {
            initialize();
        }
    }
}
