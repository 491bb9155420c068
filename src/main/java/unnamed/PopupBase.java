/*
 * Stores a context, a menu config, an anchor view, a flag and an int for subclasses, which decide
 * how dismiss closes the popup.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/** A popup window anchored to a view, configured by a MenuConfig. */
public abstract class PopupBase {
    public abstract void dismiss();
    private final Context context;
    private final MenuConfig menuConfig;
    private final View view;
    private final boolean flag;
    private final int value;
    public PopupBase(Context context, MenuConfig menuConfig, View view, boolean flag, int value) {
        this.context = context;
        this.menuConfig = menuConfig;
        this.view = view;
        this.flag = flag;
        this.value = value;
    }
}
