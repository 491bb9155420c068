/*
 * Narrows the provider's get to return a Locks instance.
 */
package unnamed;

/** Provides the lock set to the injection graph. */
public interface LocksFactory extends InstanceProvider {
    @Override
    Locks get();
}
