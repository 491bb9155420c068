/*
 * A constant holder only; its private constructor keeps it from being instantiated.
 */
package unnamed;

/** The Play services Wallet API, named when a Wallet client is built. */
public final class WalletApis {
    /** The Wallet API's key. */
    public static final String API = "Wallet.API";

    private WalletApis() {}
}
