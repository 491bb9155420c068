package unnamed;

import android.accounts.Account;
import android.app.Activity;

/** The fix flow intent builder type. */
public class FixFlowIntentBuilder extends WalletIntentBuilder {
    public Object intent;
    public void setEnvironment(int value) {
        this.environment = value;
    }
    public void setAccount(Account account) {
        this.account = account;
    }
    public FixFlowIntentBuilder build() {
        return this;
    }
    private int environment;
    private Account account;
    private final Activity activity;
    public FixFlowIntentBuilder(Activity activity) {
        this.activity = activity;
    }
}
