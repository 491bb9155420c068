/*
 * Exposes the ActivityEntryPoint.Initializer type under the single accessor name
 * activityInitializer, with no default.
 */
package unnamed;

/** An activity component that hands out the initializer to run while the activity is created. */
public interface ActivityInitializerEntryPoint {
    ActivityEntryPoint.Initializer activityInitializer();
}
