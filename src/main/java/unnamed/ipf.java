package unnamed;

import android.accounts.Account;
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
}
