/*
 * Single accessor; the peer's lifetime and sharing are up to the implementing component.
 */
package unnamed;

/** What a component gives the alphabet scrollbar being built (the current scope): its peer. */
public interface AlphabetScrollbarComponent {
    AlphabetScrollbarPeer alphabetScrollbarPeer();
}
