/*
 * Thread factory whose threads run at background priority; only kind 3 makes daemon threads, and
 * every thread is returned unstarted.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

/** Makes the background threads of a component; {@code kind} 2 pool threads, 3 the scheduler thread. */
public final class ThreadFactoryImpl implements ThreadFactory {
    private final int kind;

    public ThreadFactoryImpl(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(() -> {
            // setThreadPriority acts on the calling thread, so it sits inside the wrapper and
            // takes effect on the new thread once that thread starts.
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
            runnable.run();
        });
        thread.setDaemon(kind == 3);
        return thread;
    }
}
