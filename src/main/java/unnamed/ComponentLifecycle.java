package unnamed;

/** The lifecycle of a component's host (an activity or fragment), with its current state. */
public interface ComponentLifecycle extends Lifecycle, FragmentLifecycle {
    /** The state the host has reached. */
    LifecycleState getCurrentState();
}
