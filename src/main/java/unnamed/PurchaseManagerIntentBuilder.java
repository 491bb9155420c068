package unnamed;

import android.accounts.Account;
import android.content.Context;

/** The purchase manager intent builder type. */
public class PurchaseManagerIntentBuilder extends WalletIntentBuilder {
    public Object intent;
    public void setAccount(Account account) {
        this.account = account;
    }
    public void setEnvironment(int value) {
        this.environment = value;
    }
    public PurchaseManagerIntentBuilder build() {
        return this;
    }
    private Account account;
    private int environment;
    private final Context context;
    public PurchaseManagerIntentBuilder(Context context) {
        this.context = context;
    }
}
