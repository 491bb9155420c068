/*
 * Holds a popup menu's presenter, its primary and fallback anchors, its gravity and its listener,
 * with no logic of its own.
 */
package unnamed;

/** Hosts a popup menu: its presenter, anchors, gravity and listener. */
public final class MenuHost {
    public MenuPresenterInterface menuPresenter;
    public Object primaryAnchor;
    public Object fallbackAnchor;
    public Object gravity;
    public Object popupListener;
}
