/*
 * Holds a menu's context and its header view, title and icon.
 */
package unnamed;

import android.view.View;

/** State and operations used by ExpandedMenuPresenter. */
public final class MenuModel {
    public Object context;
    public View headerView;
    public Object headerTitle;
    public Object headerIcon;
}
