/*
 * Default methods let a screen override only what it uses. getPeer throws
 * UnsupportedOperationException naming the class, creationTime answers 0, and the two aliases
 * forward to creationTime.
 */
package unnamed;

/**
 * An activity that knows when it was created (elapsed realtime, milliseconds) and hands out its
 * peer; a screen implements the names its code uses.
 */
public interface HasCreationTime {
    /** The peer; throws before it is created and after the screen is destroyed. */
    default Object getPeer() {
        throw new UnsupportedOperationException(getClass().getName() + " hands out no peer");
    }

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
