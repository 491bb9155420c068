package unnamed;

/**
 * An activity that knows when it was created (elapsed realtime, milliseconds); a screen implements
 * the name its code uses.
 */
public interface HasCreationTime {
    default long creationTime() {
        return 0L;
    }

    /** Same as {@link #creationTime()}. */
    default long getCreationTimeMs() {
        return creationTime();
    }

    /** Same as {@link #creationTime()}. */
    default long getCreatedAtElapsedMs() {
        return creationTime();
    }
}
