package unnamed;

/** An activity or context that knows when it was created. */
public interface CreationTimed {
    /** When the activity was constructed, as {@code SystemClock.elapsedRealtime()}. */
    long getCreatedElapsedRealtime();
}
