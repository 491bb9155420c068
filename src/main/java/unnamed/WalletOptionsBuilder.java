package unnamed;

/** The wallet options builder type. */
public class WalletOptionsBuilder {
    public Object account;
    public void setEnvironment(int value) {
        this.environment = value;
    }
    private int environment;
}
