/*
 * Covers only listener registration; there are no methods here to start or stop playback.
 */
package unnamed;

/** Basic control of a media player: the listeners told of its state changes. */
public interface PlayerControl {
    void addListener(PlayerListener listener);

    void removeListener(PlayerListener listener);
}
