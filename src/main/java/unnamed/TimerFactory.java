/*
 * Both the static and the instance method start a new ElapsedTimer at once, passing null to start.
 */
package unnamed;

/** Makes timers that start when made. */
public final class TimerFactory {
    public static ElapsedTimer create() {
        return ElapsedTimer.start(null);
    }

    public ElapsedTimer createTimer() {
        return create();
    }
}
