/*
 * Stores the request and its kind number, both final and set once at construction.
 */
package unnamed;

/** Runs a Wallet read request, picked by case number; case 11 asks "is ready to pay". */
public class WalletRequestExecutor {
    public final IsReadyToPayRequest request;
    public final int kind;

    public WalletRequestExecutor(IsReadyToPayRequest request, int kind) {
        this.request = request;
        this.kind = kind;
    }
}
