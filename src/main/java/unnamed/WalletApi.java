/*
 * Holds one string constant, "Wallet.API", and cannot be instantiated.
 */
package unnamed;

/** Names the Play services wallet API that a TapAndPayClient binds to. */
public final class WalletApi {
    public static final String API = "Wallet.API";

    private WalletApi() {}
}
