package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs tasks in the background. */
public interface Scheduler {
    void schedule(Runnable task);

    /** The shared background scheduler. */
    static Scheduler getInstance() {
        return Default.INSTANCE;
    }

    /** The shared scheduler: a small pool of background threads. */
    final class Default implements Scheduler {
        static final Default INSTANCE = new Default();
        private final ExecutorService pool = Executors.newFixedThreadPool(2);

        @Override
        public void schedule(Runnable task) {
            pool.execute(task);
        }
    }
}
