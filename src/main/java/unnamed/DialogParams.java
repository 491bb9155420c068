package unnamed;

/** State and operations used by ExpandedMenuPresenter. */
public final class DialogParams {
    public Object adapter;
    public Object onClickListener;
    public Object customTitleView;
}
