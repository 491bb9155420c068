package unnamed;

/** The playback snapshot type. */
public class PlaybackSnapshot {
    public Object isLoading;
    public Object playWhenReady;
    public Object playbackState;
    public Object playWhenReadyReason;
    public Object suppressionReason;
    public Object playbackParameters;
    public Object error;
    public Object selectionResult;
    public Object timeline;
    public boolean isPlaying() {
        return playing;
    }
    private boolean playing;
}
