/*
 * Declares a single operation that turns a SignalConfig into Bounds and keeps no state.
 */
package unnamed;

interface SignalResolver {
    Bounds resolve(SignalConfig config);
}
