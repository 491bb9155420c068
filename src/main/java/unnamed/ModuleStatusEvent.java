/*
 * Mutable status holder; both fields stay 0 until set.
 */
package unnamed;

/** A change of a dynamic module's install state, with the error code when it failed. */
public class ModuleStatusEvent {
    public int state;
    public int errorCode;
}
