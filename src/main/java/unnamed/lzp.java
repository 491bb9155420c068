/*
 * Collects optional thread settings, and j turns them into a ThreadFactory. A setting left unset
 * is not applied, so the backing factory's default stands, and the backing factory itself defaults
 * to Executors.defaultThreadFactory. j reads the settings once, so later changes to the builder do
 * not affect a factory already built.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Builds a thread factory: {@link #h} sets the name format (with one {@code %d} for the thread
 * number), {@link #g} the daemon flag, {@link #i} the priority and {@link #c} the backing
 * factory; {@link #j} builds.
 */
public final class lzp {
    private String nameFormat;
    private Boolean daemon;
    private Integer priority;
    public ThreadFactory c;

    public lzp(byte[] unused) {
    }

    /** Sets the thread name format. */
    public lzp h(String format) {
        // Formatting a dummy number here throws at once on a bad format, instead of at the first
        // thread creation.
        String.format(Locale.ROOT, format, 0);
        this.nameFormat = format;
        return this;
    }

    /** Sets whether threads are daemons. */
    public lzp g(boolean isDaemon) {
        this.daemon = isDaemon;
        return this;
    }

    /** Sets the thread priority. */
    public lzp i(int threadPriority) {
        // Thread priorities range from 1 to 10, so for example 0 or 11 are rejected here.
        if (threadPriority < Thread.MIN_PRIORITY || threadPriority > Thread.MAX_PRIORITY) {
            throw new IllegalArgumentException("Thread priority (" + threadPriority + ") out of range");
        }
        this.priority = threadPriority;
        return this;
    }

    /** Builds the thread factory of the builder's settings. */
    public static ThreadFactory j(lzp builder) {
        String format = builder.nameFormat;
        Boolean isDaemon = builder.daemon;
        Integer threadPriority = builder.priority;
        ThreadFactory backing = builder.c != null ? builder.c : Executors.defaultThreadFactory();
        // The counter is shared by every thread of this factory and starts at 0, so the format
        // worker-%d names threads worker-0, worker-1 and so on.
        AtomicLong count = format != null ? new AtomicLong(0) : null;
        return runnable -> {
            Thread thread = backing.newThread(runnable);
            if (format != null) {
                thread.setName(String.format(Locale.ROOT, format, count.getAndIncrement()));
            }
            if (isDaemon != null) {
                thread.setDaemon(isDaemon);
            }
            if (threadPriority != null) {
                thread.setPriority(threadPriority);
            }
            return thread;
        };
    }
}
