/*
 * The four registration methods all forward to addObserver, so they behave the same and differ
 * only in name. The registry is built from the activity that owns it.
 */
package unnamed;

import android.app.Activity;

/**
 * The lifecycle registry of a traced activity: the activity adds its tracer (under any of the
 * names below) before {@code super.onCreate}, and the tracer is then told of each lifecycle step.
 */
public class TracedLifecycleRegistry extends ActivityLifecycleRegistry implements HostLifecycleRegistry {
    public TracedLifecycleRegistry(Activity owner) {
        super(owner);
    }

    public void addTracer(Object tracer) {
        addObserver(tracer);
    }

    public void register(Object tracer) {
        addObserver(tracer);
    }

    public void setTracer(Object tracer) {
        addObserver(tracer);
    }

    public void setActivityTracer(Object tracer) {
        addObserver(tracer);
    }
}
