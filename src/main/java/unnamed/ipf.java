/*
 * Default methods cast this to TapAndPayClient and forward to the matching named method,
 * converting arguments where needed. m copies an ipi's five fields in order into a TimedEntry, and
 * p builds a TokenRecord and a Feature array first. An implementer that is not a TapAndPayClient
 * makes every default throw ClassCastException.
 */
package unnamed;

import android.accounts.Account;
import android.app.Activity;
import com.google.android.gms.tapandpay.firstparty.RetrieveInAppPaymentCredentialRequest;

/**
 * The Tap and Pay client as the payments code calls it, under its short method names; it is
 * implemented by {@link TapAndPayClient}, whose named methods these map to.
 */
public interface ipf {
    Task getDeviceInfo();

    /** Records a timed entry (see {@link TapAndPayClient#startProvisioning}). */
    default Task m(ipi entry) {
        return ((TapAndPayClient) this).startProvisioning(new TimedEntry(entry.a, entry.b, entry.c, entry.d, entry.e));
    }

    /** Checks the account (see {@link TapAndPayClient#checkAccount}). */
    default Task n(Account account) {
        return ((TapAndPayClient) this).checkAccount(account);
    }

    /** Deletes a token (see {@link TapAndPayClient#deleteToken}). */
    default Task c(String tokenId) {
        return ((TapAndPayClient) this).deleteToken(tokenId);
    }

    /** Retrieves an in-app payment credential (see {@link TapAndPayClient#retrieveCredential}). */
    default Task e(RetrieveInAppPaymentCredentialRequest request) {
        return ((TapAndPayClient) this).retrieveCredential(request);
    }

    /** Fetches payment information (see {@link TapAndPayClient#fetchPaymentInfo}). */
    default Task q(String paymentId) {
        return ((TapAndPayClient) this).fetchPaymentInfo(paymentId);
    }

    /**
     * Starts a tokenization flow in {@code activity} (see {@link TapAndPayClient#provisionToken}):
     * the record's request type, account name and payload become the token record's version,
     * label and blob; each requested feature is passed on by name and version.
     */
    default Task p(Activity activity, ipj request, gqo... features) {
        // Only the request type, account name and payload come from request; the other four
        // TokenRecord arguments are fixed at 0L or null.
        TokenRecord record = new TokenRecord(request.a, 0L, request.c, request.d, null, 0L, null);
        // One Feature per gqo, in the same order; with no features given, the array is empty.
        Feature[] apiFeatures = new Feature[features.length];
        for (int i = 0; i < features.length; i++) {
            apiFeatures[i] = new Feature(features[i].a, features[i].b);
        }
        return ((TapAndPayClient) this).provisionToken(activity, record, apiFeatures);
    }
}
