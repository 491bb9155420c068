package unnamed;

/** An activity or context that knows when it was created. */
public interface CreationTimed {
    /**
     * When the activity was constructed, as {@code SystemClock.elapsedRealtime()}; 0 for a
     * context that keeps no time.
     */
    default long getCreatedElapsedRealtime() {
        return 0;
    }
}
