/*
 * Turns one piece of data into a listener callback. A case number fixed at construction picks both
 * the callback and the type data must have. Most cases read a field of a PlaybackSnapshot and call
 * a PlayerListener method. Case 18 and above update a StatsListener instead.
 */
package unnamed;

import java.util.List;

public final class PlayerEventDispatcher implements ListenerEvent {
    private final int caseId;
    /**
     * Its type depends on the case: a PlaybackSnapshot for most cases, otherwise a MediaMetadata,
     * AudioAttributes, PlayerImpl, SurfaceCallbacks, CueGroup, Metadata, List, VideoSize,
     * StatsUpdate, OutputConfig or FrameCounters. A mismatch throws ClassCastException in invoke.
     */
    public final Object data;

    @Override
    public final void invoke(Object obj) {
        boolean loading;
        switch (this.caseId) {
            case 0:
                PlayerListener listener = (PlayerListener) obj;
                int token = PlayerImpl.INIT_TOKEN;
                // The same loading flag goes to onLoadingChanged and then to onIsLoadingChanged.
                loading = ((PlaybackSnapshot) this.data).isLoading;
                listener.onLoadingChanged(loading);
                listener.onIsLoadingChanged(loading);
                return;
            case 1:
                PlayerListener listener2 = (PlayerListener) obj;
                int token2 = PlayerImpl.INIT_TOKEN;
                listener2.onMediaMetadataChanged((MediaMetadata) this.data);
                return;
            case 2:
                PlayerListener listener3 = (PlayerListener) obj;
                int token3 = PlayerImpl.INIT_TOKEN;
                PlaybackSnapshot snapshot = (PlaybackSnapshot) this.data;
                // Passes playWhenReady and playbackState in a single call; case 3 reports the
                // state alone.
                listener3.onPlayerStateChanged(snapshot.playWhenReady, snapshot.playbackState);
                return;
            case 3:
                PlayerListener listener4 = (PlayerListener) obj;
                int token4 = PlayerImpl.INIT_TOKEN;
                listener4.onPlaybackStateChanged(((PlaybackSnapshot) this.data).playbackState);
                return;
            case 4:
                PlayerListener listener5 = (PlayerListener) obj;
                int token5 = PlayerImpl.INIT_TOKEN;
                PlaybackSnapshot snapshot2 = (PlaybackSnapshot) this.data;
                listener5.onPlayWhenReadyChanged(snapshot2.playWhenReady, snapshot2.playWhenReadyReason);
                return;
            case 5:
                PlayerListener listener6 = (PlayerListener) obj;
                int token6 = PlayerImpl.INIT_TOKEN;
                listener6.onPlaybackSuppressionReasonChanged(((PlaybackSnapshot) this.data).suppressionReason);
                return;
            case 6:
                PlayerListener listener7 = (PlayerListener) obj;
                int token7 = PlayerImpl.INIT_TOKEN;
                listener7.onAudioAttributesChanged((AudioAttributes) this.data);
                return;
            case 7:
                ((PlayerListener) obj).onAvailableCommandsChanged(((PlayerImpl) this.data).availableCommands);
                return;
            case 8:
                PlayerListener listener8 = (PlayerListener) obj;
                int token8 = PlayerImpl.INIT_TOKEN;
                // isPlaying is computed by the snapshot when the listener is invoked.
                listener8.onIsPlayingChanged(((PlaybackSnapshot) this.data).isPlaying());
                return;
            case 9:
                PlayerListener listener9 = (PlayerListener) obj;
                int token10 = PlayerImpl.INIT_TOKEN;
                listener9.onPlaybackParametersChanged(((PlaybackSnapshot) this.data).playbackParameters);
                return;
            case 10:
                PlayerListener listener10 = (PlayerListener) obj;
                int token11 = PlayerImpl.INIT_TOKEN;
                // Cases 10 and 11 both pass the snapshot's error: case 10 reports it as changed,
                // case 11 as a player error.
                listener10.onPlayerErrorChanged(((PlaybackSnapshot) this.data).error);
                return;
            case 11:
                PlayerListener listener11 = (PlayerListener) obj;
                int token12 = PlayerImpl.INIT_TOKEN;
                listener11.onPlayerError(((PlaybackSnapshot) this.data).error);
                return;
            case 12:
                PlayerListener listener12 = (PlayerListener) obj;
                int token13 = PlayerImpl.INIT_TOKEN;
                // The selection result's tracks must be a Tracks, or the cast throws.
                listener12.onTracksChanged((Tracks) ((PlaybackSnapshot) this.data).selectionResult.tracks);
                return;
            case 13:
                int token14 = SurfaceCallbacks.DEFAULT_REASON;
                ((PlayerListener) obj).onCues((CueGroup) this.data);
                return;
            case 14:
                ((PlayerListener) obj).onMediaMetadataChanged(((SurfaceCallbacks) this.data).player.mediaMetadata);
                return;
            case 15:
                int token15 = SurfaceCallbacks.DEFAULT_REASON;
                ((PlayerListener) obj).onMetadata((Metadata) this.data);
                return;
            case 16:
                int token16 = SurfaceCallbacks.DEFAULT_REASON;
                ((PlayerListener) obj).onCues((List) this.data);
                return;
            case 17:
                int token17 = SurfaceCallbacks.DEFAULT_REASON;
                ((PlayerListener) obj).onVideoSizeChanged((VideoSize) this.data);
                return;
            case 18:
                ((StatsListener) obj).lastUpdateValue = ((StatsUpdate) this.data).value;
                return;
            case 19:
                ((StatsListener) obj).outputConfig = (OutputConfig) this.data;
                return;
            default:
                StatsListener stats = (StatsListener) obj;
                FrameCounters counters = (FrameCounters) this.data;
                // The totals add up across events: two events that drop 3 and 2 frames raise
                // totalDropped by 5.
                stats.totalDropped += counters.droppedCount;
                stats.totalSkipped += counters.skippedCount;
                return;
        }
    }

    public PlayerEventDispatcher(Object data, int caseId) {
        this.caseId = caseId;
        this.data = data;
    }
}
