/*
 * Exposes only an ordinal, which an enum implementing it supplies automatically.
 */
package unnamed;

/** The type of a device signal. */
public interface SignalType {
    int ordinal();
}
