/*
 * One accessor through which the view gets its peer from its component.
 */
package unnamed;

/** What a component gives an {@code AppSelectorView}: its peer. */
public interface AppSelectorViewPeerEntryPoint {
    AppSelectorViewPeer appSelectorViewPeer();
}
