/*
 * Holds a window callback that other code sets and reads, plus a menu accessor.
 */
package unnamed;

import android.view.Menu;
import android.view.Window;

/** State and operations used by DelayedAction. */
public final class PanelMenuHost {
    public Window.Callback windowCallback;

    public Menu getMenu() {
        return null;
    }
}
