/*
 * Holds one final reference to an ActionModeCallbackWrapper, set at construction; the class has no
 * methods of its own.
 */
package unnamed;

/** State and operations used by ActionModeCallbackWrapper. */
public final class FadeListener {
    final ActionModeCallbackWrapper p0;

    public FadeListener(ActionModeCallbackWrapper arg0) {
        this.p0 = arg0;
    }
}
