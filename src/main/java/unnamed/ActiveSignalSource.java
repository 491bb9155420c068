/*
 * One-method source that the caller asks to load the device's active signal type.
 */
package unnamed;

/** Loads the active signal type of the device (a {@link SignalType}; absent when unknown). */
public interface ActiveSignalSource {
    CallingApp loadSignalType();
}
