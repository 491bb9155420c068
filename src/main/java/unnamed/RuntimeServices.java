/*
 * Carries an int kind for each instance. A static factory builds thread factories that number each
 * thread and configure it.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Process-wide helpers of the notifications library: named thread factories. */
public class RuntimeServices {
    public final int kind;

    public RuntimeServices(int kind) {
        this.kind = kind;
    }

    /** Makes threads named {@code name-N}, each set up by {@code configurer} before it starts. */
    public static ThreadFactory newThreadFactory(String name, ThreadConfigurer configurer) {
        // Each factory has its own counter, so numbering starts at 1 per factory and stays unique
        // across concurrent newThread calls, e.g. worker-1, worker-2.
        AtomicInteger count = new AtomicInteger();
        return runnable -> {
            Thread thread = new Thread(runnable, name + "-" + count.incrementAndGet());
            // Configuration runs before the thread is returned, so callers get it already set up.
            configurer.configure(thread);
            return thread;
        };
    }
}
