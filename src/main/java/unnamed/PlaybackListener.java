/*
 * Receives player callbacks and turns them into plugin state and Flutter messages; only
 * playback-state changes and errors have bodies. State changes read and write the plugin's QoS
 * fields directly. The first state 3 after a reset records the startup delay. State 2 starts
 * timing a stall and tells Flutter it is buffering, and a later state 3 closes that stall. State 1
 * clears the timers, and any other state ends playback as COMPLETED. Errors are named, logged and
 * end playback as ERROR, so both paths hand the metrics to endPlayback, which then resets them.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;

import java.util.List;

/**
 * Player listener that forwards playback state changes to the Flutter side and records buffering
 * metrics on the plugin.
 */
public final class PlaybackListener implements PlayerListener {
    /**
     * The plugin whose QoS fields and flutterApi are read and written here; it is fixed at
     * construction and shared with the plugin's own methods.
     */
    final AudioPlaybackStreamerPlugin plugin;

    public PlaybackListener(AudioPlaybackStreamerPlugin plugin) {
        this.plugin = plugin;
    }

    /**
     * Callbacks with empty bodies leave the events they report unhandled.
     */
    @Override
    public void onAudioAttributesChanged(AudioAttributes audioAttributes) {
    }

    @Override
    public void onAudioSessionIdChanged(int i) {
    }

    @Override
    public void onAvailableCommandsChanged(Commands commands) {
    }

    @Override
    public void onCues(List list) {
    }

    @Override
    public void onCues(CueGroup cueGroup) {
    }

    @Override
    public void onEvents(Player player, PlayerEvents events) {
    }

    @Override
    public void onIsLoadingChanged(boolean z) {
    }

    @Override
    public void onIsPlayingChanged(boolean z) {
    }

    @Override
    public void onLoadingChanged(boolean z) {
    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int i) {
    }

    @Override
    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    }

    @Override
    public void onMetadata(Metadata metadata) {
    }

    @Override
    public void onPlayWhenReadyChanged(boolean z, int i) {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        switch (state) {
            case 3:
                // The first time records the startup delay; later ones close a pending stall.
                if (!this.plugin.isBuffering) {
                    this.plugin.isBuffering = true;
                    // requestTimeMs is nonzero only after play since the last reset. Example: a
                    // request at 1000 and state 3 at 1250 give a startup delay of 250; a clock
                    // reading below the request clamps to 0.
                    if (this.plugin.requestTimeMs > 0) {
                        this.plugin.startupDelayMs = RangeUtils.coerceAtLeast(((Number) this.plugin.clock.invoke()).longValue() - this.plugin.requestTimeMs, 0L);
                    }
                } else if (this.plugin.bufferStartMs > 0) {
                    // Only a stall opened by state 2 is counted. Example: bufferStartMs 5000 and
                    // state 3 at 5800 add one stall and 800 to the total, then zero the start so
                    // the next stall is timed afresh.
                    this.plugin.bufferingCount++;
                    this.plugin.bufferingTotalMs += RangeUtils.coerceAtLeast(((Number) this.plugin.clock.invoke()).longValue() - this.plugin.bufferStartMs, 0L);
                    this.plugin.bufferStartMs = 0L;
                }
                break;
            case 1:
                // Clearing both lets the next state 3 act as a first one again, overwriting the
                // startup delay if a request time is still set.
                this.plugin.isBuffering = false;
                this.plugin.bufferStartMs = 0L;
                break;
            default:
                // Every state other than 1, 2 and 3 reaches here and ends playback as COMPLETED,
                // which sends the metrics, resets the counters and clears the queue.
                this.plugin.endPlayback(
                        PlaybackStatus.COMPLETED, null /* errorMessage */);
                break;
            case 2:
                // Buffering before the first state 3 starts no timer, so startup buffering stays
                // out of the stall count; a timer already running keeps its original start.
                if (this.plugin.isBuffering && this.plugin.bufferStartMs == 0L) {
                    this.plugin.bufferStartMs = ((Number) this.plugin.clock.invoke()).longValue();
                }

                // The buffering notice carries no payload and goes out on every state 2, including
                // startup buffering, whenever a channel is attached.
                ReplyChannel api = this.plugin.flutterApi;
                if (api != null) {
                    String channelName = "dev.flutter.pigeon.java_com_google_nbu_paisa_flutter_plugins_audioplaybackstreamer.AudioPlaybackStreamerFlutterApi.onBuffering"
                            .concat((String) api.channelSuffix);
                    new BasicMessageChannel<>((BinaryMessenger) api.messenger, channelName, AudioPlaybackStreamerCodec.INSTANCE)
                            .send(null, new ChannelReply(channelName, 2));
                }
                break;
        }
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int i) {
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        String errorName;
        // Maps the numeric code to its constant name; any code not listed becomes "invalid error
        // code".
        switch (error.errorCode) {
            case 5001:
                errorName = "ERROR_CODE_AUDIO_TRACK_INIT_FAILED";
                break;
            case 5004:
                errorName = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_INIT_FAILED";
                break;
            case 5003:
                errorName = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_WRITE_FAILED";
                break;
            case 5002:
                errorName = "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED";
                break;
            case 1002:
                errorName = "ERROR_CODE_BEHIND_LIVE_WINDOW";
                break;
            case 4001:
                errorName = "ERROR_CODE_DECODER_INIT_FAILED";
                break;
            case 4002:
                errorName = "ERROR_CODE_DECODER_QUERY_FAILED";
                break;
            case 4003:
                errorName = "ERROR_CODE_DECODING_FAILED";
                break;
            case 4004:
                errorName = "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES";
                break;
            case 4005:
                errorName = "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED";
                break;
            case 4006:
                errorName = "ERROR_CODE_DECODING_RESOURCES_RECLAIMED";
                break;
            case 6003:
                errorName = "ERROR_CODE_DRM_CONTENT_ERROR";
                break;
            case 6007:
                errorName = "ERROR_CODE_DRM_DEVICE_REVOKED";
                break;
            case 6005:
                errorName = "ERROR_CODE_DRM_DISALLOWED_OPERATION";
                break;
            case 6004:
                errorName = "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED";
                break;
            case 6008:
                errorName = "ERROR_CODE_DRM_LICENSE_EXPIRED";
                break;
            case 6002:
                errorName = "ERROR_CODE_DRM_PROVISIONING_FAILED";
                break;
            case 6001:
                errorName = "ERROR_CODE_DRM_SCHEME_UNSUPPORTED";
                break;
            case 6006:
                errorName = "ERROR_CODE_DRM_SYSTEM_ERROR";
                break;
            case 6000:
                errorName = "ERROR_CODE_DRM_UNSPECIFIED";
                break;
            case 1004:
                errorName = "ERROR_CODE_FAILED_RUNTIME_CHECK";
                break;
            case 2004:
                errorName = "ERROR_CODE_IO_BAD_HTTP_STATUS";
                break;
            case 2007:
                errorName = "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED";
                break;
            case 2005:
                errorName = "ERROR_CODE_IO_FILE_NOT_FOUND";
                break;
            case 2003:
                errorName = "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE";
                break;
            case 2001:
                errorName = "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED";
                break;
            case 2002:
                errorName = "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT";
                break;
            case 2006:
                errorName = "ERROR_CODE_IO_NO_PERMISSION";
                break;
            case 2008:
                errorName = "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE";
                break;
            case 2000:
                errorName = "ERROR_CODE_IO_UNSPECIFIED";
                break;
            case 3001:
                errorName = "ERROR_CODE_PARSING_CONTAINER_MALFORMED";
                break;
            case 3003:
                errorName = "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED";
                break;
            case 3002:
                errorName = "ERROR_CODE_PARSING_MANIFEST_MALFORMED";
                break;
            case 3004:
                errorName = "ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED";
                break;
            case 1001:
                errorName = "ERROR_CODE_REMOTE_ERROR";
                break;
            case 1003:
                errorName = "ERROR_CODE_TIMEOUT";
                break;
            case 1000:
                errorName = "ERROR_CODE_UNSPECIFIED";
                break;
            case 7001:
                errorName = "ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED";
                break;
            case 7000:
                errorName = "ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED";
                break;
            default:
                errorName = "invalid error code";
        }
        String message = error.getMessage();
        // A null message falls back to a fixed text so the detail never reads "null".
        if (message == null) {
            message = "Playback error";
        }
        // Example: code 4003 with message "bad frame" gives "ERROR_CODE_DECODING_FAILED: bad
        // frame".
        String detail = errorName + ": " + message + "";
        // The error is logged with the exception as its cause before playback ends, so the stack
        // trace is kept even though Flutter only receives the detail text.
        AudioPlaybackStreamerPlugin.LOGGER.atLevel().withCause(error)
                .withInjectedLogSite("com/google/nbu/paisa/flutter/plugins/audioplaybackstreamer/AudioPlaybackStreamerPlugin$playerListener$<anonymous>",
                        "onPlayerError", 126, "AudioPlaybackStreamerPlugin.kt")
                .logFormatted("AudioPlaybackStreamer playback error: %s", detail);
        // The detail becomes the event's errorMessage, and endPlayback then resets the counters
        // and clears the queue.
        this.plugin.endPlayback(PlaybackStatus.ERROR, detail);
    }

    @Override
    public void onPlayerErrorChanged(PlaybackException playbackException) {
    }

    @Override
    public void onPlayerStateChanged(boolean z, int i) {
    }

    @Override
    public void onPositionDiscontinuity(int i) {
    }

    @Override
    public void onPositionDiscontinuity(PositionInfo positionInfo, PositionInfo positionInfo2, int i) {
    }

    @Override
    public void onRenderedFirstFrame() {
    }

    @Override
    public void onRepeatModeChanged(int i) {
    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean z) {
    }

    @Override
    public void onSurfaceSizeChanged(int i, int i2) {
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int i) {
    }

    @Override
    public void onTracksChanged(Tracks tracks) {
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
    }

    @Override
    public void onVolumeChanged(float f) {
    }
}
