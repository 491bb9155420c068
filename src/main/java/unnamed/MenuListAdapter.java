/*
 * Keeps in p0 the ExpandedMenuPresenter passed to its constructor; getItem takes a position and
 * returns nothing.
 */
package unnamed;

/** State and operations used by ExpandedMenuPresenter. */
public final class MenuListAdapter {
    final ExpandedMenuPresenter p0;

    public MenuListAdapter(ExpandedMenuPresenter arg0) {
        this.p0 = arg0;
    }

    public void notifyDataSetChanged() {
    }

    public void getItem(int arg0) {
    }
}
