/*
 * Adds only a public constructor that passes the owner to LifecycleRegistry2, giving subclasses
 * such as ObservedLifecycle a common base.
 */
package unnamed;

/**
 * The lifecycle registry of a fragment or activity: observers added to it are told of each step,
 * and its state is reported as a {@link LifecycleState} (see {@link LifecycleRegistry2}).
 */
public class ObservableLifecycleRegistry extends LifecycleRegistry2 {
    public ObservableLifecycleRegistry(Object owner) {
        super(owner);
    }
}
