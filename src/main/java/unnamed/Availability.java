/*
 * Single yes-or-no availability check that takes no arguments.
 */
package unnamed;

/** Whether a feature or module is available on this device. */
public interface Availability {
    boolean isAvailable();
}
