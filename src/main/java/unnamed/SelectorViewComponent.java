/*
 * Declares the one accessor through which a component hands its selector peer to the wrapper.
 */
package unnamed;

/** What a component gives a {@code WrapperSelectorView}: its peer. */
public interface SelectorViewComponent {
    SelectorViewPeer selectorViewPeer();
}
