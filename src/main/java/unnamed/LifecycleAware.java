package unnamed;

/** Marks an activity that hands out its own lifecycle and records when it was created. */
public interface LifecycleAware {
    /** When the activity was created, in elapsed-realtime milliseconds. */
    long getCreatedAtMillis();
}
