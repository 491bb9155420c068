/*
 * Both defaults assume the implementer is an Activity. getHostComponent casts this, so any other
 * implementer gets ClassCastException, and getCreationTime reports 0 unless overridden.
 */
package unnamed;

/** Marks an activity that hosts an injected component; it may tell when it was created. */
public interface ComponentHost {
    /** The component the activity hosts. */
    default HostComponent getHostComponent() {
        return HostComponents.from((android.app.Activity) this);
    }

    /** When the activity was created, in elapsed-realtime milliseconds. */
    default long getCreationTime() {
        return 0L;
    }
}
