/*
 * Two accessors with no default bodies, so every implementer must supply both values.
 */
package unnamed;

/** A traced activity that hands out its lifecycle and when it was created. */
public interface TracedLifecycleOwner {
    ActivityLifecycle getLifecycle();

    /** When the activity was created, in elapsed-realtime milliseconds. */
    long getCreationTime();
}
