package unnamed;

/** The wallet request executor type. */
public class WalletRequestExecutor {
    private final IsReadyToPayRequest isReadyToPayRequest;
    private final int value;
    public WalletRequestExecutor(IsReadyToPayRequest isReadyToPayRequest, int value) {
        this.isReadyToPayRequest = isReadyToPayRequest;
        this.value = value;
    }
}
