package unnamed;

/** A source of media for the player. */
public interface PlaybackSource {

}
