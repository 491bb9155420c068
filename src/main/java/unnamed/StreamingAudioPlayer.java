/*
 * Plays 16-bit mono PCM as it is queued. prepare must run first: it opens the source at the
 * plugin's memory URI, builds a streaming AudioTrack and reports buffering. play starts the track
 * and, if none is running, a daemon worker that runs pump. The worker waits for enough queued
 * bytes, then reads up to 4096 at a time and writes them to the track until it is stopped,
 * released, out of input or failing. stop and prepareRelease clear worker and interrupt the old
 * thread, which exits at its next worker check. Listeners hear states and errors through posts to
 * the main looper.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The audio playback streamer's player: reads the bytes the plugin enqueues from its
 * {@link ByteStreamingDataSource} (through the {@link PlaybackSourceFactory}) on a worker thread
 * and writes them to an {@link AudioTrack} as 16-bit PCM. Listeners hear the player states the
 * plugin's {@link PlaybackListener} reads (1 idle, 2 buffering, 3 ready, 4 ended) and errors, on
 * the main thread.
 */
public final class StreamingAudioPlayer implements PlayerHost {
    /**
     * getPlaybackState returns these numbers, and listeners receive them in
     * onPlaybackStateChanged.
     */
    public static final int STATE_IDLE = 1;
    public static final int STATE_BUFFERING = 2;
    public static final int STATE_READY = 3;
    public static final int STATE_ENDED = 4;

    /** Sample rate when the config's mime type names none ("audio/raw;rate=16000"). */
    static final int DEFAULT_SAMPLE_RATE = 24000;

    /**
     * Copy-on-write, so the main-thread loops in fail and setState can iterate while listeners are
     * added or removed from other threads.
     */
    private final List<PlayerListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * fail and setState always post through this handler, so listener callbacks run on the main
     * thread whichever thread changed the state.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    private final PlaybackSourceFactory sourceFactory;
    private final TrackFormat format;
    private final int sampleRate;
    /** Bytes buffered before playback starts or resumes after a stall (bufferForPlaybackMs). */
    private final long bytesForPlayback;

    private BaseDataSource source;
    private AudioTrack track;
    private volatile Thread worker;
    private volatile boolean playWhenReady;
    private volatile boolean released;
    private volatile int state = STATE_IDLE;
    private PlaybackError error;

    public StreamingAudioPlayer(PlaybackSourceFactory sourceFactory, AudioPlaybackStreamerConfig config) {
        this.sourceFactory = sourceFactory;
        // A null config or mime type falls back to plain audio/raw. That has no rate= part, so it
        // plays at DEFAULT_SAMPLE_RATE.
        String mimeType = config == null || config.mimeType == null ? "audio/raw" : config.mimeType;
        this.format = new TrackFormat(mimeType);
        this.sampleRate = sampleRate(mimeType);
        // A null or negative buffer time becomes 0, so playback waits for only one byte. Example:
        // 500 ms at 24000 Hz gives 500 * 24000 * 2 / 1000 = 24000 bytes.
        long ms = config == null || config.bufferForPlaybackMs == null ? 0L : Math.max(0L, config.bufferForPlaybackMs);
        // 16-bit mono: two bytes per sample.
        this.bytesForPlayback = ms * sampleRate * 2L / 1000L;
    }

    /**
     * Takes the digits right after the first rate=, up to the first non-digit, so
     * audio/raw;rate=16000;x=1 gives 16000. A missing rate= or no digits after it gives
     * DEFAULT_SAMPLE_RATE. A digit run too large for an int throws NumberFormatException.
     */
    static int sampleRate(String mimeType) {
        int at = mimeType.indexOf("rate=");
        if (at < 0) return DEFAULT_SAMPLE_RATE;
        String digits = mimeType.substring(at + 5).replaceAll("[^0-9].*$", "");
        return digits.isEmpty() ? DEFAULT_SAMPLE_RATE : Integer.parseInt(digits);
    }

    /** Opens the source and the audio track; the player then waits for play. */
    public void prepare() throws IOException {
        // The factory's result is cast to BaseDataSource, so any other type fails here with
        // ClassCastException before a track exists.
        source = (BaseDataSource) sourceFactory.create();
        source.open(new DataSpec(AudioPlaybackStreamerPlugin.MEMORY_URI));
        // The buffer size is at least 4096 bytes, the amount the worker writes per call. A
        // negative error result from getMinBufferSize is also replaced by 4096.
        int minBuffer = AudioTrack.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
        track = new AudioTrack.Builder()
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .build())
                .setAudioFormat(new AudioFormat.Builder()
                        .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                        .setSampleRate(sampleRate)
                        .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                        .build())
                .setTransferMode(AudioTrack.MODE_STREAM)
                .setBufferSizeInBytes(Math.max(minBuffer, 4096))
                .build();
        // The player reports buffering as soon as it is prepared, before play is called.
        setState(STATE_BUFFERING);
    }

    /** Starts (or resumes) playback: the worker plays what is queued and waits for more. */
    public synchronized void play() {
        // Does nothing before prepare or after release.
        if (released || track == null) return;
        playWhenReady = true;
        // Resumes a paused track. A worker starts only when none is running, so repeated play
        // calls share one thread.
        track.play();
        if (worker == null) {
            worker = new Thread(this::pump, "AudioPlaybackStreamer");
            // Daemon, so a worker blocked waiting for data does not keep the process alive.
            worker.setDaemon(true);
            worker.start();
        }
    }

    /** Stops playback; queued bytes are the plugin's to clear. The player can play again. */
    public synchronized void stop() {
        playWhenReady = false;
        // Clearing worker before the interrupt makes the old thread fail its worker check and lets
        // the next play start a fresh thread.
        Thread w = worker;
        worker = null;
        if (w != null) w.interrupt();
        // pause and flush drop audio the track already holds, so a later play starts from newly
        // read bytes. A track already stopped at end of input is left as it is.
        if (track != null && track.getPlayState() != AudioTrack.PLAYSTATE_STOPPED) {
            track.pause();
            track.flush();
        }
        setState(STATE_IDLE);
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public int getPlaybackState() {
        return state;
    }

    /**
     * Null before prepare and after prepareRelease.
     */
    public AudioTrack getAudioTrack() {
        return track;
    }

    /**
     * Runs on the worker thread. read and awaitBuffered can block across a stop or release, so the
     * loop tests after each one that this thread is still worker.
     */
    private void pump() {
        byte[] buffer = new byte[4096];
        // Stays false until the first non-empty read. awaitBuffered uses it to tell initial
        // buffering from a stall in the middle of the stream.
        boolean started = false;
        // RuntimeException is caught along with IOException, so a failure thrown by read or
        // track.write also ends the worker as a source error.
        try {
            while (playWhenReady && !released && Thread.currentThread() == worker) {
                // Only a ByteStreamingDataSource waits for buffered bytes. Other sources are read
                // directly.
                if (source instanceof ByteStreamingDataSource
                        && !awaitBuffered((ByteStreamingDataSource) source, started)) {
                    return;
                }
                int n = source.read(buffer, 0, buffer.length);
                if (!playWhenReady || released || Thread.currentThread() != worker) return;
                if (n < 0) {
                    // End of input: what was written plays out, then the player reports ended.
                    track.stop();
                    setState(STATE_ENDED);
                    return;
                }
                // A zero-byte read loops back to waiting without changing the state.
                if (n == 0) continue;
                started = true;
                // After a stall set buffering in awaitBuffered, the next bytes bring the state
                // back to ready.
                setState(STATE_READY);
                // In MODE_STREAM this byte-array write blocks until the track has room, which
                // paces the loop to playback speed.
                int written = track.write(buffer, 0, n);
                if (written < 0) {
                    // A renderer error: the audio track refused the bytes.
                    fail(new PlaybackError(1, null, 5002, "AudioTrack", 0, format, 4, null, false));
                    return;
                }
            }
        } catch (IOException | RuntimeException e) {
            // A source error: the byte stream could not be read.
            fail(new PlaybackError(0, e, 2000, null, -1, null, 4, null, false));
        } finally {
            // A finished worker lets the next play start a new one.
            synchronized (this) {
                // The check comes before clearing, so a worker that has already been replaced does
                // not clear its successor.
                if (worker == Thread.currentThread()) worker = null;
            }
        }
    }

    /**
     * Before the first bytes, and whenever the queue has run dry before the end of input (a
     * stall, reported as buffering), waits until bytesForPlayback bytes (at least one) are queued
     * or the input ends. False when stopped or released while waiting.
     */
    private boolean awaitBuffered(ByteStreamingDataSource s, boolean started) {
        s.lock.lock();
        try {
            // dry means nothing is queued while more input can still arrive. With bytesForPlayback
            // 24000, a started player that finds 100 bytes reads them at once, but one that finds
            // 0 waits for 24000.
            boolean dry = s.bytesAvailable == 0L && !s.endOfInput && !s.closed;
            if (started && !dry) return true;
            if (dry) setState(STATE_BUFFERING);
            // The target is max(bytesForPlayback, 1), so a zero setting still waits for one byte.
            // End of input or a closed source also ends the wait, so read can report it.
            while (s.bytesAvailable < Math.max(bytesForPlayback, 1L) && !s.endOfInput && !s.closed) {
                // await releases s.lock while it waits, so the plugin can enqueue and signal. The
                // interrupt from stop or prepareRelease lands in the catch below.
                s.dataAvailable.await();
            }
            return true;
        } catch (InterruptedException e) {
            // An interrupt means stopped or released, so pump returns without reading.
            return false;
        } finally {
            s.lock.unlock();
        }
    }

    private void fail(PlaybackError e) {
        // The last error is both kept for getPlaybackError and posted to listeners.
        error = e;
        main.post(() -> {
            for (PlayerListener l : listeners) l.onPlayerError(e);
        });
    }

    private void setState(int newState) {
        // A repeated state is not posted again, so setting ready on every write notifies listeners
        // only on a change.
        if (state == newState) return;
        state = newState;
        // The post captures newState, so listeners get each value in order even if state changes
        // again before the post runs.
        main.post(() -> {
            for (PlayerListener l : listeners) l.onPlaybackStateChanged(newState);
        });
    }

    @Override
    public void addListener(PlayerListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(PlayerListener listener) {
        listeners.remove(listener);
    }

    @Override
    public PlaybackError getPlaybackError() {
        return error;
    }

    @Override
    public RendererTracker getRendererTracker() {
        return null;
    }

    /** Stops the worker and frees the audio track; the data source is the plugin's to close. */
    @Override
    public synchronized void prepareRelease() {
        // released stays true, so play returns early from now on. Clearing listeners also means
        // posts still queued on the main thread reach no one.
        released = true;
        playWhenReady = false;
        Thread w = worker;
        worker = null;
        if (w != null) w.interrupt();
        if (track != null) {
            track.release();
            track = null;
        }
        listeners.clear();
    }

    @Override
    public TrackFormat getFormat() {
        return format;
    }
}
