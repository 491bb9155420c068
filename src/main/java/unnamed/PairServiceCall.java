package unnamed;

import android.app.Activity;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * A tap-and-pay call that needs the user. Kind 10 provisions a token: the token record is sent and
 * the returned flow is started from the activity. Kind 9 starts authentication for a target, and
 * kind 11 the payment flow of a request, with the given callback. The task completes once the
 * request is sent.
 */
public final class PairServiceCall implements ServiceOperation {
    private final Object first;
    private final Object second;
    private final int kind;

    public PairServiceCall(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    /** Same as the three-argument form; the last argument is unused. */
    public PairServiceCall(Object first, Object second, int kind, Object unused) {
        this(first, second, kind);
    }

    @Override
    public void execute(Object client, Object taskSource) throws RemoteException {
        TapClient tapClient = (TapClient) client;
        TapService service = (TapService) tapClient.getService();
        ClientAppInfo clientInfo = ClientInfoHelper.getClientInfoFor(tapClient.context);
        Parcel data = service.obtainParcel();
        if (kind == 10) {
            ParcelHelper.writeParcelable(data, (Parcelable) second);
            ParcelHelper.writeBinder(data, new ActivityCallback((Activity) first, 769));
            ParcelHelper.writeParcelable(data, clientInfo);
            service.transact(10, data);
        } else {
            ParcelHelper.writeParcelable(data, (Parcelable) first);
            ParcelHelper.writeBinder(data, (IInterface) second);
            ParcelHelper.writeParcelable(data, clientInfo);
            service.transact(kind, data);
        }
        ((TaskCompletionSource) taskSource).d(null);
    }
}
