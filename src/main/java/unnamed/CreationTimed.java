/*
 * The two defaults forward to each other, so an implementer must override one of them; overriding
 * neither makes either call recurse without end.
 */
package unnamed;

/**
 * An activity or context that knows when it was created. Generated activities name the accessor
 * {@code getCreatedElapsedRealtime()} or {@code getCreationTime()}: each implements one, and the
 * other hands it on.
 */
public interface CreationTimed {
    /** When the activity was constructed, as {@code SystemClock.elapsedRealtime()}. */
    default long getCreatedElapsedRealtime() {
        return getCreationTime();
    }

    /** Same as {@link #getCreatedElapsedRealtime()}. */
    default long getCreationTime() {
        return getCreatedElapsedRealtime();
    }
}
