/*
 * Declares the toolbar operations an implementation must provide: querying overflow, icon, menu
 * and expanded action-view state, dismissing popups and collapsing the action view, and setting
 * the icon, title, menu callback and window callback.
 */
package unnamed;

import android.view.Menu;
import android.view.Window;

public interface ToolbarOps {
    boolean canShowOverflow();

    void collapseActionView();

    void dismissPopups();

    boolean hasExpandedActionView();

    boolean isOverflowShowing();

    boolean hasIcon();

    boolean isMenuPrepared();

    void setIcon(int i);

    void setMenuCallback(Menu menu, MenuCallback menuCallback);

    void setTitleText(CharSequence charSequence);

    void setWindowCallback(Window.Callback callback);
}
