package unnamed;

import android.accounts.Account;
import android.app.Activity;

/** The instrument manager intent builder type. */
public class InstrumentManagerIntentBuilder extends WalletIntentBuilder {
    public Object intent;
    public void setAccount(Account account) {
        this.account = account;
    }
    public void setEnvironment(int value) {
        this.environment = value;
    }
    public InstrumentManagerIntentBuilder build() {
        return this;
    }
    private Account account;
    private int environment;
    private final Activity activity;
    public InstrumentManagerIntentBuilder(Activity activity) {
        this.activity = activity;
    }
}
