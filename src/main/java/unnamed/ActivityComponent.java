package unnamed;

/** An activity's component: the hook that runs when the activity is being created. */
public interface ActivityComponent {
    CreationHook activityCreationHook();

    /** The creation hook, to run or apply. */
    default ComponentEntryPoint.Hook creationHook() {
        CreationHook hook = activityCreationHook();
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

    /** Runs before the activity's own onCreate work. */
    interface CreationHook {
        void onCreate();
    }
}
