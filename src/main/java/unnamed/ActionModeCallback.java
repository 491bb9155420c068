/*
 * Callback contract for an action mode driven through ActionModeHandle. Create and prepare receive
 * the menu, item clicks receive the chosen MenuItem, and destroy gets only the handle.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

/** An interface with {@code onActionItemClicked}, {@code onCreateActionMode}, {@code onDestroyActionMode}, {@code onPrepareActionMode}. */
public interface ActionModeCallback {
    boolean onActionItemClicked(ActionModeHandle arg0, MenuItem arg1);
    boolean onCreateActionMode(ActionModeHandle arg0, Menu arg1);
    void onDestroyActionMode(ActionModeHandle arg0);
    boolean onPrepareActionMode(ActionModeHandle arg0, Menu arg1);
}
