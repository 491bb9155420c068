package unnamed;

/** State and operations used by ExpandedMenuPresenter. */
public final class MenuItemModel {

}
