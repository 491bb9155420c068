package unnamed;

import android.app.Activity;

/** The lifecycle of an activity; the activity's tracer is added to it as an observer. */
public class LifecycleRegistry extends LifecycleRegistryBase implements BaseLifecycleRegistry {
    public LifecycleRegistry(Activity owner) {
        super(owner);
    }

    /** Adds the activity's tracer, which is told of each lifecycle step with the other observers. */
    public void attachTracer(Object tracer) {
        addObserver(tracer);
    }
}
