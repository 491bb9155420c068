/*
 * Pairs a context with a single resume entry point that takes either a value or a failure.
 */
package unnamed;

/** The rest of a suspended computation: {@link #resumeWith} continues it with a value or {@link ResultFailure}. */
public interface sga {
    sgf getContext();

    void resumeWith(Object result);
}
