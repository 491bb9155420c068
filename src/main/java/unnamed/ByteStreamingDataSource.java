/*
 * Serves queued audio chunks to a player through blocking reads. Producers append chunks and
 * signal dataAvailable; read waits on that condition, then copies across as many chunks as fit,
 * keeping a partly read chunk and its offset for the next call. One reentrant lock guards the
 * queue, the counters and the open and closed flags. Once closed, the source returns end of input
 * from every non-empty read.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayDeque;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A custom DataSource that serves bytes from an in-memory queue of chunks.
 */
public final class ByteStreamingDataSource extends BaseDataSource {

    // ── State ──
    public final ReentrantLock lock = new ReentrantLock();
    public final Condition dataAvailable = lock.newCondition();
    public final ArrayDeque<byte[]> chunks = new ArrayDeque<>();
    private byte[] currentChunk;
    private int chunkOffset;
    public long bytesAvailable;
    public boolean endOfInput;
    /**
     * These two are volatile so buildEvent can read them without taking the lock.
     */
    public volatile long bytesWritten;
    public volatile long bytesRead;

    public Uri dataUri;
    public boolean opened;
    public boolean closed;

    public static final Logger2 LOGGER = Logger2.getLogger("com/google/nbu/paisa/flutter/plugins/audioplaybackstreamer/ByteStreamingDataSource");

    public ByteStreamingDataSource() {
        super(false);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        // A zero-length read returns 0 at once, without locking or waiting, even on a closed
        // source.
        if (length == 0) return 0;

        lock.lock();
        int totalRead;
        try {
            if (closed) return -1;

            // The condition is re-checked after each wake, so a spurious wakeup or a signal with
            // nothing queued goes back to waiting.
            while (true) {
                if (currentChunk != null || !chunks.isEmpty() || endOfInput || closed) break;
                try {
                    dataAvailable.await();
                } catch (InterruptedException e) {
                    // The interrupt flag is restored so the caller still sees the interruption,
                    // and -1 ends the read.
                    Thread.currentThread().interrupt();
                    LOGGER.atLevel()
                            .withCause(e)
                            .withInjectedLogSite("com/google/nbu/paisa/flutter/plugins/audioplaybackstreamer/ByteStreamingDataSource",
                                    "readInternal", 155, "ByteStreamingDataSource.kt")
                            .logMessage("Interrupted while waiting for incoming audio bytes");
                    return -1;
                }
            }

            if (closed) {
                totalRead = -1;
            } else {
                totalRead = 0;

                // Example: with queued chunks of 4 and 10 bytes and a length of 8, this copies all
                // 4 from the first and 4 from the second. The second stays as currentChunk at
                // offset 4, and bytesAvailable drops from 14 to 6.
                while (totalRead < length) {
                    if (currentChunk == null) {
                        if (chunks.isEmpty()) break;
                        currentChunk = chunks.poll();
                        chunkOffset = 0;
                    }

                    byte[] chunk = currentChunk;
                    if (chunk == null) break;

                    int chunkSize = chunk.length;
                    int remaining = chunkSize - chunkOffset;
                    int toCopy = Math.min(length - totalRead, remaining);

                    // Copy from chunk to provided buffer
                    ArrayUtils2.copyRange(chunk, buffer, offset + totalRead, chunkOffset, chunkOffset + toCopy);

                    totalRead += toCopy;
                    chunkOffset += toCopy;

                    // Check if we've consumed this chunk
                    if (chunkOffset >= chunkSize) {
                        currentChunk = null;
                        chunkOffset = 0;
                    }
                }

                // Update bytes available counter
                if (totalRead > 0) {
                    // Clamped so the counter never goes below 0.
                    bytesAvailable = RangeUtils.coerceAtLeast(bytesAvailable - totalRead, 0L);
                }

                if (totalRead == 0 && endOfInput) {
                    totalRead = -1;
                }
            }
        } finally {
            lock.unlock();
        }

        // bytesTransferred runs after the lock is released.
        if (totalRead > 0) {
            bytesTransferred(totalRead);
        }
        return totalRead;
    }

    /**
     * open does not reset closed, so a source closed by release keeps returning -1 from read.
     */
    @Override
    public long open(DataSpec dataSpec) {
        lock.lock();
        try {
            x();
            this.dataUri = dataSpec.uri;
            this.opened = true;
            transferStarted(dataSpec);
        } finally {
            lock.unlock();
        }
        return -1; // Length unknown for streaming
    }

    @Override
    public Uri getUri() {
        return dataUri;
    }

    /**
     * close only ends the transfer; the queue and counters stay, so bytes queued before a close
     * are still read after the next open.
     */
    @Override
    public void close() {
        lock.lock();
        try {
            if (opened) {
                opened = false;
                dataUri = null;
                transferEnded();
            }
        } finally {
            lock.unlock();
        }
    }

    /** Clears all buffered data and wakes up waiting readers, unless the source is closed. */
    public void clearBuffer() {
        lock.lock();
        try {
            if (!closed) {
                chunks.clear();
                currentChunk = null;
                chunkOffset = 0;
                bytesAvailable = 0L;
                bytesWritten = 0L;
                bytesRead = 0L;
                endOfInput = false;
                dataAvailable.signalAll();
            }
        } finally {
            lock.unlock();
        }
    }
}
