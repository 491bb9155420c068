/*
 * Transform that ignores its input and builds a pay request from the account name, environment and
 * session token given at construction. It then submits that request through the runner's client
 * for the stored activity, declaring the pay-request feature.
 */
package unnamed;

import android.accounts.Account;
import android.app.Activity;

public final class PayRequestStep implements Transform {
    public final CachedRequestRunner runner;
    public final String accountName;
    public final int environment;
    public final byte[] sessionToken;
    public final Activity activity;

    public PayRequestStep(CachedRequestRunner runner, Activity activity, String accountName, int environment, byte[] sessionToken) {
        this.runner = runner;
        this.activity = activity;
        this.accountName = accountName;
        this.environment = environment;
        this.sessionToken = sessionToken;
    }

    @Override
    public jib apply(Object param) {
        // The account type is fixed to "com.google"; only its name is copied into the request.
        Account account = new Account(accountName, "com.google");
        PayRequest request = new PayRequest();
        request.accountName = account.name;
        request.environment = environment;
        // The same array object is shared with the request, not copied.
        byte[] token = sessionToken;
        request.sessionToken = token;
        return Clock.toFuture(runner.client.submitPayRequest(activity, request, new ApiFeature[] {PayFeatures.PAY_REQUEST}));
    }
}
