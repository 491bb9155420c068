package unnamed;

/** The wallet intent builder type. */
public class WalletIntentBuilder {
    public Object params;
}
