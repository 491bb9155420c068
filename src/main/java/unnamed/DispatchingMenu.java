/*
 * Both methods are empty, so suspending or resuming change dispatch does nothing.
 */
package unnamed;

/** State and operations used by DelayedAction. */
public final class DispatchingMenu {
    public void suspendChangeDispatch() {
    }

    public void resumeChangeDispatch() {
    }
}
