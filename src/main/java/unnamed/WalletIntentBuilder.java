/*
 * Subclasses supply the action, and the constructor points the intent at the Play services
 * package. The setters put the account and environment extras straight into that intent. build
 * then copies the WalletFlowParams held in params into the same intent and returns it.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;

/**
 * Builds the intent that opens a Wallet screen: the account, the payments environment and the
 * flow parameters (theme, theme mode, popover settings) travel as extras. The screens are Play
 * services' (a host app, not installed here); the action and extra names are this project's own.
 */
public abstract class WalletIntentBuilder {
    /**
     * Keys are the class's full name plus a dot, for example
     * "unnamed.WalletIntentBuilder.account".
     */
    static final String EXTRA_PREFIX = WalletIntentBuilder.class.getName() + ".";

    public final Intent intent;
    /** Holds the {@link WalletFlowParams} of the flow in its {@code value}. */
    public final UpiCallback params = new UpiCallback(new WalletFlowParams());

    protected WalletIntentBuilder(Context context, String action) {
        this.intent = new Intent(action).setPackage("com.google.android.gms");
    }

    public void setAccount(Account account) {
        intent.putExtra(EXTRA_PREFIX + "account", account);
    }

    /** 0 sandbox, 1 production, 3 test. */
    public void setEnvironment(int environment) {
        intent.putExtra(EXTRA_PREFIX + "environment", environment);
    }

    /** Writes the flow parameters into the intent and returns it. */
    public Intent build() {
        // Each call rewrites the flow extras into the one shared intent, so build can run more
        // than once and the latest params win.
        WalletFlowParams flowParams = (WalletFlowParams) params.value;
        flowParams.writeTo(intent);
        return intent;
    }
}
