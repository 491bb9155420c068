/*
 * Abstract base for action-provider wrappers. The constructor keeps one object in p0, and
 * subclasses implement action-view creation, submenu preparation, visibility, the default action
 * and binding of the visibility callback.
 */
package unnamed;

import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

/** The base of ActionProviderWrapper; subclasses supply the abstract operations. */
public abstract class ProviderBase {
    final Object p0;

    public ProviderBase(Object arg0) {
        this.p0 = arg0;
    }

    public abstract View createActionView(MenuItem menuItem);

    public abstract void prepareSubMenu(SubMenu subMenu);

    public abstract boolean hasSubMenu();

    public abstract boolean isVisible();

    public abstract boolean performDefaultAction();

    public abstract boolean overridesItemVisibility();

    public abstract void bindVisibilityCallback(UpiCallback upiCallback);
}
