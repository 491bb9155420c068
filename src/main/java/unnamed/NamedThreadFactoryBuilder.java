/*
 * Collects a thread name format and turns it into a ThreadFactory that numbers its threads from 0.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/** Builds thread factories whose threads are named by a format with the thread number ({@code %d}). */
public final class NamedThreadFactoryBuilder {
    private String nameFormat;

    public NamedThreadFactoryBuilder setNameFormat(String nameFormat) {
        // Formatting once with 0 makes a bad format fail here, when it is set, not when the first
        // thread starts.
        String.format(nameFormat, 0);
        this.nameFormat = nameFormat;
        return this;
    }

    public static ThreadFactory build(NamedThreadFactoryBuilder builder) {
        // The format is read once, so later builder changes do not reach factories already built.
        String format = builder.nameFormat;
        ThreadFactory base = Executors.defaultThreadFactory();
        AtomicLong count = new AtomicLong();
        return runnable -> {
            Thread thread = base.newThread(runnable);
            // Without a format, threads keep the default factory's names. With "io-%d" they become
            // io-0, io-1 and so on, counted per factory.
            if (format != null) {
                thread.setName(String.format(format, count.getAndIncrement()));
            }
            return thread;
        };
    }
}
