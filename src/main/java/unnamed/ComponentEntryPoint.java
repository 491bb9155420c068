package unnamed;

/**
 * The entry point of an activity component that runs the component's work while the activity is
 * being created; each activity reads it under its own name.
 */
public interface ComponentEntryPoint {
    Hook activityStartup();

    Hook creationHook();

    Hook entryPointScope();

    Hook lifecycleInitializer();

    /** Work a component runs when its activity is being created. */
    interface Hook {
        void run();

        default void apply() {
            run();
        }

        default void initialize() {
            run();
        }
    }
}
