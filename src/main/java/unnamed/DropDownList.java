/*
 * Exposes selector reset, drawable state and attachment hooks; isAttachedToWindow reports false.
 */
package unnamed;

/** State and operations used by DelayedAction. */
public final class DropDownList {
    public static void resetSelectorState(DropDownList arg0) {
    }

    public void drawableStateChanged() {
    }

    public boolean isAttachedToWindow() {
        return false;
    }
}
