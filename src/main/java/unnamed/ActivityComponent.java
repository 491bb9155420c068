package unnamed;

/** An activity's component: the hook that runs when the activity is being created. */
public interface ActivityComponent {
    CreationHook activityCreationHook();

    /** Runs before the activity's own onCreate work. */
    interface CreationHook {
        void onCreate();
    }
}
