/*
 * Holds one boolean that either side can read or overwrite.
 */
package unnamed;

/** A mutable flag shared between a coroutine and its callback: set once a limit is reached. */
public final class LimitFlag {
    public boolean value;

    /** Starts unset; any number other than 0 starts it set. */
    public LimitFlag(int initial) {
        // Example: 0 gives false; 1 or -1 gives true.
        this.value = initial != 0;
    }
}
