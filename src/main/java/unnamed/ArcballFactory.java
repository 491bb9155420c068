/*
 * Holds the inputs of one survey request in public final fields, each set once by the constructor.
 * Nothing is checked, so a null trigger id, listener, key or account is stored as given, and
 * readers must allow for it.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;

/** A survey request of the HATS service: context, trigger id, listener, API key, account and testing mode. */
public final class ArcballFactory {
    public final Context context;
    public final String triggerId;
    public final SurveyRequestListener listener;
    public final String apiKey;
    public final Account account;
    public final boolean testingMode;

    public ArcballFactory(Context context, String triggerId, SurveyRequestListener listener, String apiKey,
            Account account, boolean testingMode) {
        this.context = context;
        this.triggerId = triggerId;
        this.listener = listener;
        this.apiKey = apiKey;
        this.account = account;
        this.testingMode = testingMode;
    }
}
