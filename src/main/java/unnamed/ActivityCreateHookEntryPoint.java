/*
 * One accessor with no default, so every component implementing it must supply the hook itself.
 */
package unnamed;

/** An activity component's hook that runs while the activity is being created. */
public interface ActivityCreateHookEntryPoint {
    Runnable createHook();
}
