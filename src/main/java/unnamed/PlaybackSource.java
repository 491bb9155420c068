package unnamed;

/** The playback source contract. */
public interface PlaybackSource {

}
