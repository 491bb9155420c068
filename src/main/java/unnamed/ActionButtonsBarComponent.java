/*
 * Hook from which an ActionButtonsBarView gets its ActionButtonsBarPeer.
 */
package unnamed;

/** What a component gives an {@code ActionButtonsBarView}: its peer. */
public interface ActionButtonsBarComponent {
    ActionButtonsBarPeer createPeer();
}
