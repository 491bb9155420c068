/*
 * Single-method callback for task cancellation; its method is named onFailure.
 */
package unnamed;

/** Told that a task was cancelled (the module-install callbacks name this onFailure). */
public interface CanceledListener {
    void onFailure();
}
