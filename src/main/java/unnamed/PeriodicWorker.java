/*
 * Contract for repeating work, switched on by start and off by stop.
 */
package unnamed;

/** Work that repeats while started. */
public interface PeriodicWorker {
    void start();

    void stop();
}
