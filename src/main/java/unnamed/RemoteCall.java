/*
 * Sends one of several argument-free tap-and-pay requests over a binder. execute looks up the
 * service, wraps the task source in a callback, gets the client info, writes the parcel and
 * transacts with the code that matches kind.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * A tap-and-pay call without arguments, chosen by kind: 0 fetches the service status, 6 the
 * environment, 7 the configuration and 8 the device information; 9 enables NFC payments in the
 * app. Each sends an empty request,
 * the callback and the client info, and the answer (status and bytes) completes the task.
 */
public final class RemoteCall implements ServiceOperation {
    private final int kind;

    public RemoteCall(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Object client, Object taskSource) throws RemoteException {
        // These casts throw ClassCastException if the client or task source is of another type.
        TapClient tapClient = (TapClient) client;
        TapService service = (TapService) tapClient.getService();
        ByteArrayCallback callback = new ByteArrayCallback((TaskCompletionSource) taskSource);
        ClientAppInfo clientInfo = ClientInfoHelper.getClientInfoFor(tapClient.context);
        // Every kind writes the same three items in the same order: empty request, callback
        // binder, client info.
        Parcel data = service.obtainParcel();
        ParcelHelper.writeParcelable(data, new EmptyParcel());
        ParcelHelper.writeBinder(data, callback);
        ParcelHelper.writeParcelable(data, clientInfo);
        service.transact(transactionCode(), data);
    }

    private int transactionCode() {
        // Maps kind to a transaction code, e.g. kind 7 sends code 45; any other kind, such as 1,
        // throws IllegalStateException after the parcel is written but before transact runs.
        switch (kind) {
            case 0:
                return 24;
            case 6:
                return 56;
            case 7:
                return 45;
            case 8:
                return 46;
            case 9:
                return 47;
            default:
                throw new IllegalStateException("Unknown call " + kind);
        }
    }
}
