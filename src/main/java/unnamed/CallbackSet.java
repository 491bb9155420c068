/*
 * Registers consumers for the success value or the failure error of a pending bind.
 */
package unnamed;

import java.util.function.Consumer;

/** Callbacks run when a pending bind succeeds (with its value) or fails (with the error). */
public interface CallbackSet {
    void addSuccessCallback(Consumer<Object> callback);

    void addFailureCallback(Consumer<Object> callback);
}
