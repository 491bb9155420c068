/*
 * A single resume entry point that takes either a value or a failure.
 */
package unnamed;

/** A suspended call waiting for its result: {@link #resumeWith} resumes it with a value or a failure. */
public interface SuspendedCall {
    void resumeWith(Object result);
}
