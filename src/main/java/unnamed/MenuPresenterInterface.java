/*
 * The contract a menu presenter implements. initialize ties it to a context and a MenuModel, and
 * setCallback supplies the MenuPresenterCallback for close and submenu events. The remaining calls
 * act on the menu, its items or its submenus, and most of them return a boolean.
 */
package unnamed;

import android.content.Context;

/** An interface with {@code initialize}, {@code onMenuClosed}, {@code setCallback}, {@code flagActionItems}, {@code onSubMenuSelected}, {@code expandItem}, {@code collapseItem}, {@code refresh}. */
public interface MenuPresenterInterface {
    void initialize(Context context, MenuModel menu);
    void onMenuClosed(MenuModel menu, boolean allMenusAreClosing);
    void setCallback(MenuPresenterCallback cb);
    boolean flagActionItems();
    boolean onSubMenuSelected(SubMenuModel subMenu);
    boolean expandItem(MenuItemModel item);
    boolean collapseItem(MenuItemModel item);
    void refresh();
}
