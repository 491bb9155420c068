package unnamed;

/** The playback source factory contract. */
public interface PlaybackSourceFactory {
    PlaybackSource create();
}
