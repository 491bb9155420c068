/*
 * A lifecycle registry that adds one step, attaching a tracer, on top of the inherited state and
 * observer handling.
 */
package unnamed;

/** The lifecycle of an activity or a fragment; its tracer is added to it as an observer. */
public class LifecycleRegistry extends LifecycleRegistryBase implements BaseLifecycleRegistry {
    public LifecycleRegistry(Object owner) {
        super(owner);
    }

    /** Adds the activity's tracer, which is told of each lifecycle step with the other observers. */
    public void attachTracer(Object tracer) {
        // The tracer goes through addObserver, so it is called on each step only if it implements
        // Lifecycle.
        addObserver(tracer);
    }
}
