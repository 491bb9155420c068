/*
 * Binds the shell's toolbar to the BaseActivity found by walking the view's context chain; both
 * are fixed when the peer is constructed. setActionItem stores the microapp's item and renders it
 * at once, and showActionItem can be called again with the stored item to draw it once more.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

/**
 * The peer of the microapp shell's toolbar: the toolbar inside the view (made and added when the
 * layout holds none) becomes the shell activity's support action bar each time the view is
 * attached, and shows the microapp's action item, if it set one.
 */
public final class MicroappsToolbarViewPeer {
    public final BaseActivity activity;
    public final Toolbar toolbar;
    /** The action the microapp asked for; shown again on every attach. Null when none. */
    public ToolbarActionItem actionItem;

    public MicroappsToolbarViewPeer(ViewGroup view) {
        // Runs before the toolbar lookup, so building a peer outside the shell activity throws
        // before any toolbar is added to the view.
        this.activity = activityOf(view.getContext());
        this.toolbar = findOrAddToolbar(view);
    }

    /** Sets the microapp's action item and shows it. */
    public void setActionItem(ToolbarActionItem item) {
        // Stored before it is shown, so a later redraw can pass this same item to showActionItem.
        this.actionItem = item;
        showActionItem(item);
    }

    /** Shows the item as the toolbar's only menu action; tapping it runs the item's action. */
    public void showActionItem(ToolbarActionItem item) {
        Menu menu = toolbar.getMenu();
        // Clearing first keeps the item as the only action, so calling this twice shows one item,
        // not two.
        menu.clear();
        MenuItem menuItem = menu.add(item.title);
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        // Replaces any earlier listener. Any menu item that is tapped runs this item's action,
        // which is right here because the menu holds only this item; returning true marks the
        // click as handled.
        toolbar.setOnMenuItemClickListener(clicked -> {
            item.onClick.run();
            return true;
        });
    }

    private static Toolbar findOrAddToolbar(ViewGroup view) {
        // Only direct children are checked and the first Toolbar wins, so a toolbar nested deeper
        // is not found and a second one is added.
        for (int i = 0; i < view.getChildCount(); i++) {
            View child = view.getChildAt(i);
            if (child instanceof Toolbar) {
                return (Toolbar) child;
            }
        }
        // The new toolbar uses the view's context and is appended as the view's last child.
        Toolbar toolbar = new Toolbar(view.getContext());
        view.addView(toolbar);
        return toolbar;
    }

    /** The shell activity under the view's context chain. */
    private static BaseActivity activityOf(Context context) {
        // Unwraps one layer per pass. For example, a ContextThemeWrapper around the activity is
        // not a BaseActivity, so getBaseContext gives the activity on the next pass; a context
        // that is not a ContextWrapper ends the loop and throws.
        while (context instanceof ContextWrapper) {
            if (context instanceof BaseActivity) {
                return (BaseActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalStateException("The microapps toolbar must be shown by the microapp shell activity.");
    }
}
