/*
 * Shows a menu as a list. getAdapter lazily builds a MenuListAdapter over this presenter, item
 * clicks go to the parent menu, and a submenu with visible items opens in a dialog that has its
 * own nested presenter. initialize must run before any click, because onItemClick reads
 * parentMenu.
 */
package unnamed;

import android.content.Context;
import android.support.v7.view.menu.ExpandedMenuView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListAdapter;

public final class ExpandedMenuPresenter implements AdapterView.OnItemClickListener, MenuPresenterInterface {
    public MenuListAdapter adapter;
    public LayoutInflater inflater;
    public MenuPresenterCallback callback;
    MenuModel parentMenu;
    Context context;
    public ExpandedMenuView menuView;

    public ExpandedMenuPresenter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Creates the adapter on the first call and reuses it afterwards, while refresh and initialize
     * notify it only once it exists.
     */
    public final ListAdapter getAdapter() {
    	if(this.adapter == null) {
    		this.adapter = new MenuListAdapter(this);
    	}
        return this.adapter;
    }
    
    @Override
    public final void initialize(Context context, MenuModel menu) {
    	if(this.context != null) {
    		this.context = context;
    		if(this.inflater == null) {
    			this.inflater = LayoutInflater.from(this.context);
    		}
    	}
        // parentMenu must be set before any click, and notifying an adapter that already exists
        // makes its list redraw for the new menu.
        this.parentMenu = menu;
        if(this.adapter != null) {
        	this.adapter.notifyDataSetChanged();
        }
    }
    
    @Override
    public final void onMenuClosed(MenuModel menu, boolean allMenusAreClosing) {
        // Close events are dropped when no callback is set.
        if(this.callback != null) {
        	this.callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }
    
    @Override
    public final void setCallback(MenuPresenterCallback cb) {
    	throw null;
    }
    
    @Override
    public final boolean flagActionItems() {
        return false;
    }

    @Override
    public final boolean onSubMenuSelected(SubMenuModel subMenu) {
        // A submenu with no visible items returns false without building a dialog.
        if(!subMenu.hasVisibleItems()) {
        	return false;
        }
        SubMenuDialogHelper menuDialogHelper = new SubMenuDialogHelper(subMenu);
        MenuModel menu = menuDialogHelper.menu;
        DialogBuilder builder = new DialogBuilder(menu.context);
        // The nested presenter uses the dialog builder's context and reports to the helper, which
        // also serves as the click, key and dismiss listener. Adding the presenter to the submenu
        // links the dialog's list to that menu.
        menuDialogHelper.presenter = new ExpandedMenuPresenter(builder.getContext());
        menuDialogHelper.presenter.callback = menuDialogHelper;
        menuDialogHelper.menu.addPresenter(menuDialogHelper.presenter);
        ListAdapter adapter = menuDialogHelper.presenter.getAdapter();
        DialogParams params = builder.params;
        params.adapter = adapter;
        params.onClickListener = menuDialogHelper;
        View view = menu.headerView;
        // A custom header view replaces the title and icon, and without one the submenu's header
        // title and icon are used.
        if (view != null) {
            params.customTitleView = view;
        } else {
            builder.params.title = menu.headerTitle;
            builder.setIcon(menu.headerIcon);
        }
        builder.params.onKeyListener = menuDialogHelper;
        menuDialogHelper.dialog = builder.create();
        menuDialogHelper.dialog.setOnDismissListener(menuDialogHelper);
        // shown as an attached sub-window that does not take input method focus
        WindowManager.LayoutParams attributes = menuDialogHelper.dialog.getWindow().getAttributes();
        attributes.type = 1003;
        attributes.flags |= 0x20000;
        menuDialogHelper.dialog.show();
        // The callback learns of the submenu only after the dialog is shown.
        if (this.callback != null) {
        	this.callback.onOpenSubMenu(subMenu);
        }
        return true;
    }

    @Override
    public final boolean expandItem(MenuItemModel item) {
        return false;
    }

    @Override
	public final boolean collapseItem(MenuItemModel item) {
		return false;
	}
    
	@Override
	public final void refresh() {
		if(this.adapter != null) {
			this.adapter.notifyDataSetChanged();
		}
	}
    
    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long l) {
    	// Uses the clicked position directly as the adapter index and passes 0 as the flags.
    	this.parentMenu.performItemAction(this.adapter.getItem(i), this, 0);
    }
}
