/*
 * Connects to the offline OTP service of Play services through ApiClient and makes one binder
 * request per call. serviceClient supplies a client that wraps the service's binder in a
 * ServiceProxy under DESCRIPTOR. generateOtp queues an operation that writes the request parcel
 * and passes a callback binder, which completes the task when the service answers.
 */
package unnamed;

import android.content.Context;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.auth.firstparty.shared.AppDescription;
import com.google.android.gms.common.api.Status;

/**
 * Client of Play services' offline OTP API: generates a one-time password for an account, for the
 * app that the {@link AppDescription} names. Play services' offline OTP service serves it.
 */
public final class OfflineOtpClient extends ApiClient {
    /** The offline OTP service's interface descriptor. */
    public static final String DESCRIPTOR = "com.google.android.gms.auth.otp.internal.IOfflineOtpService";

    public OfflineOtpClient(Context context, Object options) {
        // Registers the API under the name OfflineOtp.API, passing null for the two slots this
        // client does not fill.
        super(context, null, "OfflineOtp.API", options, null);
    }

    @Override
    protected ServiceClient serviceClient() {
        return new ServiceClient(context) {
            @Override
            protected IInterface createServiceInterface(IBinder binder) {
                return new ServiceProxy(binder, DESCRIPTOR);
            }

            @Override
            protected String getServiceDescriptor() {
                return DESCRIPTOR;
            }
        };
    }

    /**
     * A task with the account's {@link OtpResult}: the request (transaction 1) carries the account
     * name, the app's description and the callback the service answers with a status and the OTP.
     */
    public PendingTask generateOtp(String accountName, AppDescription appDescription) {
        // execute runs the operation against the connected client, handing it the task source that
        // the callback later completes.
        return execute((ServiceOperation) (client, taskSource) -> {
            TaskCompletionSource source = (TaskCompletionSource) taskSource;
            ServiceProxy service = (ServiceProxy) ((ServiceClient) client).getService();
            // The write order of account name, app description and then callback binder must match
            // the order in which the service reads them.
            Parcel data = service.obtainData();
            data.writeString(accountName);
            ParcelHelper.writeParcelable(data, appDescription);
            // The service answers by calling this binder. Its second parameter, named reply, is
            // the incoming data, holding the status first and then the OTP string.
            data.writeStrongBinder(new Binder() {
                @Override
                protected boolean onTransact(int code, Parcel reply, Parcel unused, int flags) {
                    Status status = ParcelHelper.readTypedObject(reply, Status.CREATOR);
                    // The status and an OtpResult built from the string are both passed to
                    // completeTask, which completes source.
                    ParcelHelper.completeTask(status, new OtpResult(reply.readString()), source);
                    // Returning true reports the transaction as handled.
                    return true;
                }
            });
            // Sends the request as transaction code 1 on the service binder.
            service.transact(1, data);
        });
    }
}
