/*
 * Is told when a menu closes and when a submenu opens; both calls return nothing.
 */
package unnamed;

/** State and operations used by ExpandedMenuPresenter. */
public final class MenuPresenterCallback {
    public void onCloseMenu(MenuModel arg0, boolean arg1) {
    }

    public void onOpenSubMenu(SubMenuModel arg0) {
    }
}
