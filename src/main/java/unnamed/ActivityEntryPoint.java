package unnamed;

/** An activity's component: the initializer that runs before the activity's onCreate. */
public interface ActivityEntryPoint {
    Initializer getActivityInitializer();

    interface Initializer {
        void initialize();

        /** Same as {@link #initialize()}. */
        default void init() {
            initialize();
        }
    }
}
