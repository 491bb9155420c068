package unnamed;

/** An activity's component: the initializer that runs before the activity's onCreate. */
public interface ActivityEntryPoint {
    Initializer getActivityInitializer();

    /** Builds the activity's entry point: building it runs the initializer. */
    default EntryPointBuilder entryPointBuilder() {
        return () -> {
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

    interface Initializer {
        void initialize();
    }
}
