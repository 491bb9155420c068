package unnamed;

import android.accounts.Account;
import android.app.Activity;

/** The buy flow intent builder type. */
public class BuyFlowIntentBuilder extends WalletIntentBuilder {
    public UpiCallback params;
    public void setEnvironment(int value) {
        this.environment = value;
    }
    public void setAccount(Account account) {
        this.account = account;
    }
    public void setFlowType(int value) {
        this.flowType = value;
    }
    public BuyFlowIntentBuilder build() {
        return this;
    }
    private int environment;
    private Account account;
    private int flowType;
    private final Activity activity;
    public BuyFlowIntentBuilder(Activity activity) {
        this.activity = activity;
    }
}
