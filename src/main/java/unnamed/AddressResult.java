/*
 * A mutable holder with no constructor logic; readers must check passes for null before using it.
 */
package unnamed;

/** Passes found for an address (a wallet account); null when the lookup returned none. */
public final class AddressResult {
    public PassInfo[] passes;
}
