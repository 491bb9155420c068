/*
 * Serves as an nwn step that ignores its Void input, fills an ipj record with the account name,
 * the request type and the push token, and asks the wallet's client, through p, to run the request
 * from the stored activity with the single feature imp.P; lu.O wraps what p returns as the nyj
 * result.
 */
package unnamed;

import android.accounts.Account;
import android.app.Activity;

public final class CredentialRequestCallback implements nwn {

    public final PaymentClient wallet;
    public final Activity activity;
    public final String accountName;
    public final int requestType;
    public final byte[] pushToken;

    public CredentialRequestCallback(PaymentClient wallet, Activity activity, String accountName,
                                     int requestType, byte[] pushToken) {
        this.wallet = wallet;
        this.activity = activity;
        this.accountName = accountName;
        this.requestType = requestType;
        this.pushToken = pushToken;
    }

    @Override
    public final nyj a(Object input) {
        Void unused = (Void) input;
        // The Account only pairs the name with the "com.google" type; just its name reaches the
        // record.
        Account account = new Account(this.accountName, "com.google");
        ipj tokenRecord = new ipj(0);
        tokenRecord.c = account.name;
        tokenRecord.a = this.requestType;
        tokenRecord.d = this.pushToken;
        gqo[] featureArray = {imp.P};
        return lu.O(this.wallet.client.p(this.activity, tokenRecord, featureArray));
    }
}
