/*
 * Adapts a platform ActionProvider to ProviderBase by forwarding each query and action unchanged
 * to the wrapped provider. Binding a callback makes the wrapper the provider's visibility
 * listener. After that, each visibility change asks the callback target's menu presenter to
 * refresh.
 */
package unnamed;

import android.view.ActionProvider;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

final class ActionProviderWrapper extends ProviderBase implements ActionProvider.VisibilityListener {
    public static final int UNSET_FLAG = 0;
    public final ActionProvider actionProvider;
    private UpiCallback visibilityCallback;

    public ActionProviderWrapper(ActionProvider actionProvider) {
        super(null);
        this.actionProvider = actionProvider;
    }

    @Override
    public final View createActionView(MenuItem menuItem) {
        return this.actionProvider.onCreateActionView(menuItem);
    }

    @Override
    public final void prepareSubMenu(SubMenu subMenu) {
        this.actionProvider.onPrepareSubMenu(subMenu);
    }

    @Override
    public final boolean hasSubMenu() {
        return this.actionProvider.hasSubMenu();
    }

    @Override
    public final boolean isVisible() {
        return this.actionProvider.isVisible();
    }

    @Override
    public final boolean performDefaultAction() {
        return this.actionProvider.onPerformDefaultAction();
    }

    @Override
    public final boolean overridesItemVisibility() {
        return this.actionProvider.overridesItemVisibility();
    }

    @Override
    public final void bindVisibilityCallback(UpiCallback upiCallback) {
        this.visibilityCallback = upiCallback;
        // The listener is registered only here, so visibility changes before binding are not
        // forwarded. Binding again replaces the callback.
        this.actionProvider.setVisibilityListener(this);
    }

    @Override
    public final void onActionProviderVisibilityChanged(boolean z) {
        UpiCallback upiCallback = this.visibilityCallback;
        // With no callback bound, the change is dropped. Otherwise the callback's target must be a
        // MenuHost, and the new visibility value is not passed on: only a full presenter refresh
        // follows.
        if (upiCallback != null) {
            ((MenuHost) upiCallback.target).menuPresenter.refresh();
        }
    }
}
