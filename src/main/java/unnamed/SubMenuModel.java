/*
 * Sub-menu model whose hasVisibleItems always reports false.
 */
package unnamed;

/** State and operations used by ExpandedMenuPresenter. */
public final class SubMenuModel {
    public boolean hasVisibleItems() {
        return false;
    }
}
