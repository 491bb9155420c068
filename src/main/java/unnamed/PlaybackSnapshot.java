/*
 * Mutable player state held in public fields that callers set directly, with no checks.
 */
package unnamed;

/** The player state at one moment: loading, play-when-ready and its reason, playback state, suppression, parameters, error, track selection and timeline. */
public class PlaybackSnapshot {
    public boolean isLoading;
    public boolean playWhenReady;
    /**
     * A plain int; the class defines no constants or range for it.
     */
    public int playbackState;
    public int playWhenReadyReason;
    public int suppressionReason;
    public PlaybackParameters playbackParameters;
    public PlaybackException error;
    public TrackSelectorResult selectionResult;
    public Timeline timeline;
    public boolean isPlaying() {
        return playing;
    }
    private boolean playing;
}
