/*
 * Gives access, through cause(), to the Throwable that made an outcome fail.
 */
package unnamed;

/** An outcome that failed, with its cause. */
public interface FailedOutcome {
    Throwable cause();
}
