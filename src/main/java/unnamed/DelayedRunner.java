/*
 * A one-method callback: execute runs the work once the implementer decides its delay has passed.
 */
package unnamed;

/** Runs its work when its delay is over. */
public interface DelayedRunner {
    void execute();
}
