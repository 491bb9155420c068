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

    public abstract View createActionView(MenuItem menuItem);  // OV ActionProviderWrapper.java:23

    public abstract void prepareSubMenu(SubMenu subMenu);  // OV ActionProviderWrapper.java:28

    public abstract boolean hasSubMenu();  // OV ActionProviderWrapper.java:33

    public abstract boolean isVisible();  // OV ActionProviderWrapper.java:38

    public abstract boolean performDefaultAction();  // OV ActionProviderWrapper.java:43

    public abstract boolean overridesItemVisibility();  // OV ActionProviderWrapper.java:48

    public abstract void bindVisibilityCallback(UpiCallback upiCallback);  // OV ActionProviderWrapper.java:53
}
