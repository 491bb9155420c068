package unnamed;

/** Marks an activity that hosts an injected component; it may tell when it was created. */
public interface ComponentHost {
    /** When the activity was created, in elapsed-realtime milliseconds. */
    default long getCreationTime() {
        return 0L;
    }
}
