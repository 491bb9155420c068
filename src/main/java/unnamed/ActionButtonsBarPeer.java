/*
 * Stateless peer with a no-argument constructor and no fields or methods.
 */
package unnamed;

/**
 * The peer of the transaction details' action buttons bar ({@code ActionButtonsBarView}). The view's code asks it for nothing beyond being there; the view's content
 * comes from its layout.
 */
public final class ActionButtonsBarPeer {
    public ActionButtonsBarPeer() {
    }
}
