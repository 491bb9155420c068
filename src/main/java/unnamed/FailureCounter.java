/*
 * Wraps an int count that starts at the given value; holders read and change the public field
 * directly.
 */
package unnamed;

/** A mutable count of failed attempts shared between a coroutine and its callback. */
public final class FailureCounter {
    public int count;

    public FailureCounter(int initial) {
        this.count = initial;
    }
}
