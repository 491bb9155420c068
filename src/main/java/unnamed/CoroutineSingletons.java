/*
 * Enumerates three marker states used by the coroutine machinery.
 */
package unnamed;

/**
 * Markers of the coroutine machinery: {@link #COROUTINE_SUSPENDED} means the call will resume
 * later.
 */
public enum CoroutineSingletons {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
