/*
 * A stateless peer with only a no-argument constructor, so a component can create it without any
 * dependencies.
 */
package unnamed;

/**
 * The peer of the share sheet's contact search bar ({@code ContactSelectorSearchBarView}). The view's code asks it for nothing beyond being there; the view's content
 * comes from its layout.
 */
public final class ContactSelectorSearchBarViewPeer {
    public ContactSelectorSearchBarViewPeer() {
    }
}
