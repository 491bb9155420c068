/*
 * Plays streamed audio for Flutter and reports how the playback went. initialize builds a fresh
 * in-memory byte source and player, enqueueBytes feeds that source, and play and stop drive the
 * player. Attaching to the engine registers the host handlers and detaching drops them.
 * PlaybackListener writes the QoS fields below as player states change and calls endPlayback when
 * playback finishes or fails. endPlayback turns those fields and the source's counters into one
 * metrics event, resets them, clears the queue and sends the event to Flutter. initialize needs an
 * attached engine, and enqueueBytes and play throw until it has run.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.locks.Lock;

/**
 * Flutter plugin that plays audio streamed from memory and reports playback metrics back to
 * Flutter.
 */
public final class AudioPlaybackStreamerPlugin implements FlutterPlugin, AudioPlaybackStreamerHostApi {

    public static final Logger2 LOGGER = Logger2.getLogger("com/google/nbu/paisa/flutter/plugins/audioplaybackstreamer/AudioPlaybackStreamerPlugin");

    public Context context;
    public PlayerHost player;
    public ByteStreamingDataSource dataSource;

    public ReplyChannel flutterApi;
    /**
     * Every timestamp here and in PlaybackListener comes from this clock, so stored times and
     * their differences share one scale.
     */
    public final Function0 clock = new ClockSource(7);

    // ── QoS tracking ──

    public long bufferingCount;
    public long bufferingTotalMs;
    /**
     * Start time of the stall now being timed; 0 means no stall is running.
     */
    public long bufferStartMs;
    public boolean isBuffering;
    public long position;
    public long requestTimeMs;
    public long startupDelayMs = -1; // -1 means "not yet recorded"

    public final PlayerListener playerListener = new PlaybackListener(this);

    public static final Uri MEMORY_URI = Uri.parse("audioplaybackstreamer://memory");

    public static final ArrayUtils2 byteUtils = new ArrayUtils2(0);

    /**
     * Reads the counters without clearing them. The field named bytesRead holds the largest queued
     * size seen and is reported as peakBufferBytes, and bytesWritten is the running total
     * enqueued. With no source both are 0, and a startupDelayMs of -1 becomes a null
     * timeToFirstAudioMs.
     */
    public AudioPlaybackMetrics buildEvent(PlaybackStatus status, String errorMessage) {
        ByteStreamingDataSource src = this.dataSource;
        Long underrunCount = bufferingCount;
        Long stallDurationMs = bufferingTotalMs;
        Long bytesRead = src != null ? Long.valueOf(src.bytesRead) : 0L;
        Long bytesWritten = src != null ? Long.valueOf(src.bytesWritten) : 0L;
        Long startupDelay = startupDelayMs;
        Long timeToFirstAudio = startupDelay >= 0L ? startupDelay : null;
        AudioPlaybackMetrics audioPlaybackMetrics = new AudioPlaybackMetrics(0);
        audioPlaybackMetrics.bufferUnderrunCount = underrunCount;
        audioPlaybackMetrics.cumulativeStallDurationMs = stallDurationMs;
        audioPlaybackMetrics.peakBufferBytes = bytesRead;
        audioPlaybackMetrics.totalBytesReceived = bytesWritten;
        audioPlaybackMetrics.playbackStatus = status;
        audioPlaybackMetrics.errorMessage = errorMessage;
        audioPlaybackMetrics.timeToFirstAudioMs = timeToFirstAudio;
        return audioPlaybackMetrics;
    }

    public void endPlayback(PlaybackStatus status, String errorMessage) {
        // The event is built first because resetState and clearBuffer below zero the values it
        // reports.
        AudioPlaybackMetrics event = this.buildEvent(status, errorMessage);
        status.name();
        this.resetState();
        ByteStreamingDataSource src = dataSource;
        if (src != null) {
            src.clearBuffer();
        }
        // After detach flutterApi is null, so state is still reset and the queue cleared, but no
        // event is sent.
        ReplyChannel api = this.flutterApi;
        if (api != null) {
            String channelName = "dev.flutter.pigeon.java_com_google_nbu_paisa_flutter_plugins_audioplaybackstreamer.AudioPlaybackStreamerFlutterApi.onPlaybackEnded"
                    .concat((String) api.channelSuffix);
            ArrayList args = new ArrayList(Collections.singletonList(event));
            BasicMessageChannel channel = new BasicMessageChannel((BinaryMessenger) api.messenger, channelName, AudioPlaybackStreamerCodec.INSTANCE);
            channel.send(args, new ChannelReply(channelName, 3));
        }
    }

    public void release() {
        bufferStartMs = 0L;

        PlayerHost p = player;
        // The listener is removed before the player is released, so state changes raised from then
        // on no longer reach this plugin and cannot call endPlayback.
        if (p != null) p.removeListener(playerListener);
        if (p != null) p.prepareRelease();
        player = null;
        ByteStreamingDataSource src = dataSource;
        if (src != null) {
            Lock lock = src.lock;
            lock.lock();
            try {
                // clearBuffer runs before closed is set because it does nothing on a closed
                // source, and the reentrant lock lets it lock again here. Its signalAll wakes
                // waiting readers, but they resume only after unlock, by which time closed is true
                // and read returns -1.
                if (!src.closed) {
                    src.clearBuffer();
                    src.closed = true;
                    if (src.opened) {
                        src.opened = false;
                        src.dataUri = null;
                        src.transferEnded();
                    }
                }
            } finally {
                lock.unlock();
            }
        }
        dataSource = null;
    }

    /**
     * Sets up a new player for the config (null fields keep the player's defaults), dropping any
     * previous player and queued bytes.
     */
    public void initialize(AudioPlaybackStreamerConfig config) throws java.io.IOException {
        if (context == null) {
            throw new IllegalStateException("AudioPlaybackStreamer is not attached to an engine");
        }
        // Dropping the earlier player and source first means a second initialize leaves one player
        // and an empty queue.
        release();
        resetState();
        ByteStreamingDataSource src = new ByteStreamingDataSource();
        dataSource = src;
        StreamingAudioPlayer p = new StreamingAudioPlayer(new SourceHolder(src), config);
        // The listener is added before prepare so that state changes caused by preparing are seen.
        p.addListener(playerListener);
        player = p;
        p.prepare();
    }

    /**
     * Queues one chunk of audio for the player. totalBytesReceived counts every byte enqueued and
     * peakBufferBytes the most bytes waiting at once.
     */
    public void enqueueBytes(byte[] bytes) {
        ByteStreamingDataSource src = dataSource;
        if (src == null) {
            throw new IllegalStateException("AudioPlaybackStreamer is not initialized");
        }
        // An empty chunk returns before locking and wakes no reader; a null array throws when its
        // length is read.
        if (bytes.length == 0) return;
        src.lock.lock();
        try {
            // A closed source drops the chunk without error.
            if (src.closed) return;
            // The chunk is copied so later changes to the caller's array cannot alter queued
            // audio.
            src.chunks.add(bytes.clone());
            src.bytesAvailable += bytes.length;
            src.bytesWritten += bytes.length;
            // Example: enqueueing 100 bytes into an empty queue makes available, written and
            // bytesRead all 100. The reader takes 60, leaving 40. Enqueueing 50 more gives 90
            // available and 150 written, while bytesRead stays at its peak of 100.
            if (src.bytesAvailable > src.bytesRead) {
                src.bytesRead = src.bytesAvailable;
            }
            src.dataAvailable.signalAll();
        } finally {
            src.lock.unlock();
        }
    }

    /** Starts playback; the time of the request is where the time to first audio counts from. */
    public void play() {
        PlayerHost p = player;
        if (!(p instanceof StreamingAudioPlayer)) {
            throw new IllegalStateException("AudioPlaybackStreamer is not initialized");
        }
        // Only the first play after a reset stamps the request time, so repeated play calls don't
        // move the start of the time to first audio.
        if (requestTimeMs == 0L) {
            requestTimeMs = ((Number) clock.invoke()).longValue();
        }
        ((StreamingAudioPlayer) p).play();
    }

    /** Stops the player and ends the playback as STOPPED (metrics to Flutter, queue cleared). */
    public void stop() {
        PlayerHost p = player;
        if (p instanceof StreamingAudioPlayer) {
            ((StreamingAudioPlayer) p).stop();
        }
        // endPlayback runs even with no player, so stop still resets the counters, clears any
        // existing queue and sends STOPPED when a channel is attached.
        endPlayback(PlaybackStatus.STOPPED, null);
    }

    public void resetState() {
        bufferingCount = 0L;
        bufferingTotalMs = 0L;
        bufferStartMs = 0L;
        isBuffering = false;
        position = 0L;
        requestTimeMs = 0L;
        startupDelayMs = -1L;
    }

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        context = binding.getApplicationContext();
        flutterApi = new ReplyChannel(binding.getBinaryMessenger());
        ComponentRegistry.setUpMessageChannels(
                binding.getBinaryMessenger(), (AudioPlaybackStreamerHostApi) this);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        ComponentRegistry.setUpMessageChannels(
                binding.getBinaryMessenger(), (AudioPlaybackStreamerHostApi) null);
        release();
        // Clearing flutterApi keeps later endPlayback calls from sending to a detached engine.
        flutterApi = null;
        context = null;
    }
}
