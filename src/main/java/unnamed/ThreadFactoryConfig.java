/*
 * Collects a name format and an optional base factory. build then wraps the base so that each new
 * thread is renamed from the format with a running number.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Settings of a thread factory: a name format with one {@code %d} for the thread number and an
 * optional base factory (the default one when null). {@link #build} makes the factory.
 */
public final class ThreadFactoryConfig {
    private final ThreadFactory base;
    private String nameFormat;

    public ThreadFactoryConfig() {
        this(null);
    }

    public ThreadFactoryConfig(ThreadFactory base) {
        this.base = base;
    }

    public ThreadFactoryConfig setNameFormat(String format) {
        // Formatting once with 0 makes a bad format throw IllegalFormatException here rather than
        // later, when a thread is created.
        String.format(Locale.ROOT, format, 0);
        this.nameFormat = format;
        return this;
    }

    /** A factory that names its threads by the format, numbering them from 0. */
    public static ThreadFactory build(ThreadFactoryConfig config) {
        ThreadFactory base = config.base != null ? config.base : Executors.defaultThreadFactory();
        String format = config.nameFormat;
        // Each built factory gets its own counter, so with worker-%d its threads are worker-0,
        // worker-1 and so on, and Locale.ROOT keeps the digits ASCII. Format and base are read
        // once, so a later setNameFormat does not change a factory already built.
        AtomicLong count = format != null ? new AtomicLong(0) : null;
        return runnable -> {
            Thread thread = base.newThread(runnable);
            if (format != null) {
                thread.setName(String.format(Locale.ROOT, format, count.getAndIncrement()));
            }
            return thread;
        };
    }
}
