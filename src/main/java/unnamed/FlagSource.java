/*
 * Implementations return a nyj for each fetch; passing true for force asks for a refresh.
 */
package unnamed;

/** Fetches flag values from the device, optionally forcing a refresh. */
public interface FlagSource {
    nyj fetch(boolean force);
}
