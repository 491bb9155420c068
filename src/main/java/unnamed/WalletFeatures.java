/*
 * Two fixed Feature descriptors, "wallet" and "wallet_passes", both given 1L.
 */
package unnamed;

/** Wallet API features a wallet client asks Play services for. */
public final class WalletFeatures {
    public static final Feature primary = new Feature("wallet", 1L);
    public static final Feature secondary = new Feature("wallet_passes", 1L);

    private WalletFeatures() {}
}
