/*
 * A single callback with no arguments and no result; the caller decides when execute runs.
 */
package unnamed;

/** An action run later. */
public interface DeferredAction {
    void execute();
}
