/*
 * Exposes only the context that a scope's coroutines run in.
 */
package unnamed;

/** A scope that launches coroutines in its context. */
public interface slz {
    sgf getCoroutineContext();
}
