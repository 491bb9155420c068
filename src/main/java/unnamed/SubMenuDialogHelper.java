/*
 * Holds a sub-menu together with the menu, presenter and dialog attached to it later.
 */
package unnamed;

/** State and operations used by ExpandedMenuPresenter. */
public final class SubMenuDialogHelper {
    /**
     * Fixed at construction; the other three fields are public and set afterwards.
     */
    final SubMenuModel p0;
    public MenuModel menu;
    public ExpandedMenuPresenter presenter;
    public Object dialog;

    public SubMenuDialogHelper(SubMenuModel arg0) {
        this.p0 = arg0;
    }
}
