package unnamed;

import android.app.Activity;

/** The lifecycle of an activity; the activity's tracer is added to it as an observer. */
public class LifecycleRegistry extends LifecycleRegistryBase {
    public LifecycleRegistry(Activity owner) {
        super(owner);
    }

    /** Adds the activity's tracer as an observer. */
    public void attachTracer(Object tracer) {
        addObserver(tracer);
    }
}
