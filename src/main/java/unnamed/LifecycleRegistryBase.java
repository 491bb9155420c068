/*
 * Adds the LifecycleBase type to LifecycleRegistry2 and passes the owner up unchanged; all state
 * and observer handling is inherited.
 */
package unnamed;

/**
 * The common base of the activity lifecycle registries (plain, traced) that an activity creates
 * on the first {@code getLifecycle()} call and keeps for its lifetime.
 */
public class LifecycleRegistryBase extends LifecycleRegistry2 implements LifecycleBase {
    public LifecycleRegistryBase(Object owner) {
        super(owner);
    }
}
