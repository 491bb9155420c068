/*
 * Packs seven nwn steps into one class, chosen by caseId; all but case 1 ignore a Void input, make
 * one service call and return an nyj, while case 1 branches on a Boolean input. The first
 * constructor stores the PaymentClient in input and the request in owner, which case 0 and default
 * read; the second takes owner and a String input, which cases 1 to 5 read with casts, so pairing
 * a caseId with the other constructor can fail with ClassCastException.
 */
package unnamed;

import android.accounts.Account;
import android.content.Intent;

import com.google.android.gms.tapandpay.firstparty.AccountInfo;
import com.google.android.gms.tapandpay.firstparty.RetrieveInAppPaymentCredentialRequest;
import com.google.android.gms.tapandpay.firstparty.TapDiagnosticsIntentSource;

import j$.util.Objects;

public final class SwitchingCallback implements nwn {

    private final int caseId;
    public final Object owner;
    public final Object input;

    public SwitchingCallback(PaymentClient wallet, RetrieveInAppPaymentCredentialRequest request, int caseId) {
        this.caseId = caseId;
        this.input = wallet;
        this.owner = request;
    }

    public SwitchingCallback(Object owner, String input, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.input = input;
    }

    @Override
    public final nyj a(Object input2) {
        nyj immediateFailedFuture;

        switch (this.caseId) {
            case 0:
                Void unused = (Void) input2;
                gsd apiClient = ((PaymentClient) this.input).client;
                RetrieveInAppPaymentCredentialRequest request = (RetrieveInAppPaymentCredentialRequest) this.owner;
                gsh apiManager = apiClient.i;
                // resultFuture is what gets returned; iwv wraps it so the synchronized block can
                // deliver the result into it.
                ims pendingResult = new ims(apiManager, request);
                apiManager.c(pendingResult);
                iwx resultFuture = new iwx(pendingResult, new hvs(pendingResult, 15, null));
                immediateFailedFuture = resultFuture;
                iwv resultCallback = new iwv(resultFuture);
                // Hands the result to the future right away if it is there, else once it is set.
                synchronized (pendingResult.c) {
                    rf.aO(!pendingResult.g, "Result has already been consumed.");
                    if (!pendingResult.m()) {
                        if (pendingResult.n()) {
                            pendingResult.d.a(resultCallback, pendingResult.i());
                        } else {
                            pendingResult.e = resultCallback;
                        }
                    }
                }
                break;
            case 1:
                Boolean bool = (Boolean) input2;
                // Objects.equals sends a null input to the else branch, same as FALSE.
                if (Objects.equals(bool, Boolean.TRUE)) {
                    String accName = (String) this.input;
                    MonetApiConstants monetApi = (MonetApiConstants) this.owner;
                    Account account = new Account(accName, "com.google");

                    // Applies resultMapper to the account, calls a with defaultSettings, maps the
                    // outcome with CaseDispatchFunction(20) and lets FallbackHandler(9) answer any
                    // Exception, all on monetApi.executor.
                    immediateFailedFuture = FutureTransforms.catching(nyc.v(lu.O(((hoy) monetApi.resultMapper.apply(account)).a(MonetApiConstants.defaultSettings))).w(new CaseDispatchFunction(20), monetApi.executor), Exception.class, new FallbackHandler(9), monetApi.executor);
                } else {
                    LogApi logApi = MonetApiConstants.logger.c().i("com/google/nbu/paisa/flutter/plugins/monet/MonetApi", "getMdocInfoList", 703, "MonetApi.java");
                    logApi.r("mdocstore module is not available.");
                    // Without the module the caller still gets a value rather than an error: the
                    // default MdocInfoListResponse's bytes wrapped by nrc.M.
                    immediateFailedFuture = nrc.M(MdocInfoListResponse.DEFAULT_INSTANCE.toByteString());
                }
                break;
            case 2:
                String str = (String) this.owner;
                String str2 = (String) this.input;
                Void unused3 = (Void) input2;
                AccountInfo accountInfo = new AccountInfo(str, str2, 1, 0);
                // The intent names its component explicitly, so it resolves only to
                // TapDiagnosticsActivity in the com.google.android.gms package; the account info
                // and a source object are passed to rf.y with the extra keys.
                Intent intent = new Intent("com.google.android.gms.tapandpay.TAP_DIAGNOSTICS");
                intent.setClassName("com.google.android.gms", "com.google.android.gms.tapandpay.diagnostics.TapDiagnosticsActivity");
                rf.y(accountInfo, intent, "extra_account_info");
                rf.y(new TapDiagnosticsIntentSource(4), intent, "extra_source");
                immediateFailedFuture = nrc.M(intent);
                break;
            case 3:
                Void unused4 = (Void) input2;
                String str3 = (String) this.input;
                // Unlike the entry built in TimedTaskCallback, this one carries 0L in both time
                // positions.
                ipi timedEntry = new ipi(str3, 0L, true, 0, 0L);
                immediateFailedFuture = lu.O(((PaymentClient) this.owner).client.m(timedEntry));
                break;
            case 4:
                Void unused5 = (Void) input2;
                String accName = (String) this.input;
                Account account = new Account(accName, "com.google");
                immediateFailedFuture = lu.O(((PaymentClient) this.owner).client.n(account));
                break;
            case 5:
                Void unused6 = (Void) input2;
                String tokenId = (String) this.input;
                immediateFailedFuture = lu.O(((PaymentClient) this.owner).client.c(tokenId));
                break;
            // Reached by any caseId outside 0 to 5 and, like case 0, expects the first
            // constructor's layout.
            default:
                Void unused7 = (Void) input2;
                immediateFailedFuture = lu.O(((PaymentClient) this.input).client.e((RetrieveInAppPaymentCredentialRequest) this.owner));
                break;
        }
        return immediateFailedFuture;
    }
}
