package unnamed;

/** State and operations used by ActionProviderWrapper, MenuPopup. */
public final class MenuHost {
    public Object menuPresenter;
    public Object primaryAnchor;
    public Object fallbackAnchor;
    public Object gravity;
    public Object popupListener;
}
