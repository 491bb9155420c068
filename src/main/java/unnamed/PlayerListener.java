/*
 * Has no abstract method, so it is not a functional interface. A listener is written as a class or
 * anonymous class that overrides only the events it needs. Several events have more than one form
 * (two onCues, two onPositionDiscontinuity, two loading callbacks, two error callbacks). Each form
 * is a separate default, so overriding one does not catch calls made to another.
 */
package unnamed;

import java.util.List;

/**
 * Receives media player events. Every callback has an empty default, so a listener overrides only
 * the events it needs.
 */
public interface PlayerListener {
    default void onAudioAttributesChanged(AudioAttributes audioAttributes) {}

    default void onAudioSessionIdChanged(int i) {}

    default void onAvailableCommandsChanged(Commands commands) {}

    /**
     * The List and CueGroup overloads are distinct methods; a listener that overrides only one is
     * never called through the other.
     */
    default void onCues(List list) {}

    default void onCues(CueGroup cueGroup) {}

    default void onEvents(Player player, PlayerEvents events) {}

    /**
     * Takes the same boolean as onLoadingChanged, but nothing here forwards one callback to the
     * other.
     */
    default void onIsLoadingChanged(boolean z) {}

    default void onIsPlayingChanged(boolean z) {}

    default void onLoadingChanged(boolean z) {}

    default void onMediaItemTransition(MediaItem mediaItem, int i) {}

    default void onMediaMetadataChanged(MediaMetadata mediaMetadata) {}

    default void onMetadata(Metadata metadata) {}

    default void onPlayWhenReadyChanged(boolean z, int i) {}

    default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {}

    default void onPlaybackStateChanged(int state) {}

    default void onPlaybackSuppressionReasonChanged(int i) {}

    /**
     * onPlayerError and onPlayerErrorChanged both take a PlaybackException, and neither default
     * calls the other.
     */
    default void onPlayerError(PlaybackException error) {}

    default void onPlayerErrorChanged(PlaybackException playbackException) {}

    /**
     * Reports play-when-ready and an int state together, apart from onPlayWhenReadyChanged and
     * onPlaybackStateChanged.
     */
    default void onPlayerStateChanged(boolean z, int i) {}

    default void onPositionDiscontinuity(int i) {}

    /**
     * The overload with two PositionInfo values and a reason is separate from the int-only one
     * above.
     */
    default void onPositionDiscontinuity(PositionInfo positionInfo, PositionInfo positionInfo2, int i) {}

    default void onRenderedFirstFrame() {}

    default void onRepeatModeChanged(int i) {}

    default void onSkipSilenceEnabledChanged(boolean z) {}

    default void onSurfaceSizeChanged(int i, int i2) {}

    default void onTimelineChanged(Timeline timeline, int i) {}

    default void onTracksChanged(Tracks tracks) {}

    default void onVideoSizeChanged(VideoSize videoSize) {}

    default void onVolumeChanged(float f) {}
}
