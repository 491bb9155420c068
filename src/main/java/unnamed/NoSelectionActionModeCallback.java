/*
 * Blocks the text selection action mode by refusing every step of its callback.
 */
package unnamed;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/** Refuses to start the text selection action mode, so no copy/cut/paste bar appears. */
public class NoSelectionActionModeCallback implements ActionMode.Callback {
    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Returning false here stops the action mode before it appears, so no selection menu is
        // shown.
        return false;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // No menu item is ever handled, because false is returned for every item.
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {}
}
