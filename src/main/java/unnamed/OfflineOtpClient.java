package unnamed;

import android.content.Context;

import com.google.android.gms.auth.firstparty.shared.AppDescription;

/**
 * Client of Play services' offline OTP API: generates a one-time password for an account, for the
 * app that the {@link AppDescription} names. Play services serve it; where they are absent the
 * request fails, as every {@link ApiClient} request does here.
 */
public final class OfflineOtpClient extends ApiClient {
    public OfflineOtpClient(Context context, Object options) {
        super(context, null, "OfflineOtp.API", options, null);
    }

    /** A task with the account's {@link OtpResult}. */
    public PendingTask generateOtp(String accountName, AppDescription appDescription) {
        return execute(new Object[] {accountName, appDescription});
    }
}
