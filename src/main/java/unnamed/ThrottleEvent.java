/*
 * Carries no data, so every instance means the same thing: its arrival alone is the signal.
 */
package unnamed;

/** Signals that a throttled request may run again. */
public final class ThrottleEvent {
    public ThrottleEvent() {
    }
}
