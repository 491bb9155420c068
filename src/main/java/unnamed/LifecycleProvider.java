/*
 * Gives access to an activity's lifecycle and the time the activity was created.
 */
package unnamed;

/** A peered activity that hands out its lifecycle and when it was created. */
public interface LifecycleProvider {
    ActivityLifecycle getLifecycle();

    /** When the activity was created, in elapsed-realtime milliseconds. */
    long creationTimeMillis();
}
