/*
 * Exposes the shell toolbar's peer through one accessor, for code that looks it up by this
 * interface.
 */
package unnamed;

/** Gives the peer of the microapp shell's toolbar. */
public interface MicroappsToolbarViewEntryPoint {
    MicroappsToolbarViewPeer microappsToolbarViewPeer();
}
