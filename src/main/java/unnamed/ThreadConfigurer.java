/*
 * Per-thread setup hook: kind 1 marks the thread as a daemon and every other kind leaves it as it
 * is. It must run before the thread starts, because setDaemon throws on a started thread.
 */
package unnamed;

/**
 * Sets up each new thread of a pool before it runs. Kind 1 (the scheduler) makes the thread a
 * daemon so it never keeps the process alive.
 */
public class ThreadConfigurer {
    public final int kind;

    public ThreadConfigurer(int kind) {
        this.kind = kind;
    }

    public void configure(Thread thread) {
        if (kind == 1) {
            thread.setDaemon(true);
        }
    }
}
