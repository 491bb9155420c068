/*
 * Holds a source view and a forwarding flag. startForwarding always returns false and
 * clearCallbacks does nothing.
 */
package unnamed;

import android.view.View;

/** State and operations used by DelayedAction. */
public final class TouchForwarder {
    public View sourceView;
    public boolean forwarding;

    public void clearCallbacks() {
    }

    public boolean startForwarding() {
        return false;
    }
}
