/*
 * Implementers need only provide schedule. register and listen throw by default, so only
 * schedulers that override them deliver futures. getInstance returns the single Default, a fixed
 * pool of two threads.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs tasks in the background. A screen's future scheduler ({@link FutureListenerMixin}, which
 * microapp plugins take as their scheduler) also delivers the outcome of futures to the callbacks
 * registered with it.
 */
public interface Scheduler {
    void schedule(Runnable task);

    /** Registers {@code callback} so that futures may later be listened to with it. */
    default void register(FutureCallback<?> callback) {
        // The message names the concrete class, so a misuse shows which scheduler was used.
        throw new UnsupportedOperationException(getClass().getName() + " delivers no futures");
    }

    /** Delivers the outcome of {@code source}, for the request {@code key}, to {@code callback}. */
    default void listen(FutureSource source, Object key, FutureCallback<?> callback) {
        throw new UnsupportedOperationException(getClass().getName() + " delivers no futures");
    }

    /** The shared background scheduler. */
    static Scheduler getInstance() {
        // Always the same instance, created when Default is first loaded.
        return Default.INSTANCE;
    }

    /** The shared scheduler: a small pool of background threads. */
    final class Default implements Scheduler {
        static final Default INSTANCE = new Default();
        /**
         * At most two tasks run at once; further tasks wait in the pool's queue in arrival order.
         */
        private final ExecutorService pool = Executors.newFixedThreadPool(2);

        @Override
        public void schedule(Runnable task) {
            pool.execute(task);
        }
    }
}
