/*
 * The three defaults call each other in a cycle, each handing on to the next, so an implementer
 * must override at least one; otherwise any call recurses until the stack overflows.
 */
package unnamed;

/**
 * An activity that knows when it was created, in {@link android.os.SystemClock#elapsedRealtime()}
 * time. Generated activities name the accessor {@code getCreationTime()},
 * {@code getCreationTimeMillis()} or {@code getCreatedAtMillis()}: each implements one, and the
 * others hand it on.
 */
public interface CreationTimeProvider {
    default long getCreationTime() {
        return getCreatedAtMillis();
    }

    /** Same as {@link #getCreationTime()}. */
    default long getCreatedAtMillis() {
        return getCreationTimeMillis();
    }

    /** Same as {@link #getCreationTime()}. */
    default long getCreationTimeMillis() {
        return getCreationTime();
    }
}
