/*
 * Has a single abstract method, so a lambda that returns a new PlaybackSource can serve as the
 * factory.
 */
package unnamed;

/** Creates playback sources. */
public interface PlaybackSourceFactory {
    PlaybackSource create();
}
