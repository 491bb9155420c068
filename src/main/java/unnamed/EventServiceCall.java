/*
 * Writes an event id and a timestamp into a Parcel for a binder call on the TapService of the
 * given client. The parcel also carries a callback that completes the task source. The fields go
 * in the order id, time, callback binder, client info, and the receiving side must read them in
 * that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import j$.time.Instant;

/**
 * Logs a tap-and-pay event: its id and the time it happened (millis, or -1 when unknown). Kind 3
 * is the lenient log, kind 2 the strict one; the status completes the task.
 */
public final class EventServiceCall implements ServiceOperation {
    private final long eventId;
    private final Instant timestamp;
    private final int kind;

    public EventServiceCall(long eventId, Instant timestamp, int kind) {
        this.eventId = eventId;
        this.timestamp = timestamp;
        this.kind = kind;
    }

    @Override
    public void execute(Object client, Object taskSource) throws RemoteException {
        TapClient tapClient = (TapClient) client;
        TapService service = (TapService) tapClient.getService();
        StatusCallback callback = new StatusCallback((TaskCompletionSource) taskSource);
        ClientAppInfo clientInfo = ClientInfoHelper.getClientInfoFor(tapClient.context);
        Parcel data = service.obtainParcel();
        data.writeLong(eventId);
        data.writeLong(timestamp != null ? timestamp.toEpochMilli() : -1L);
        ParcelHelper.writeBinder(data, callback);
        ParcelHelper.writeParcelable(data, clientInfo);
        // Kind 2 selects transaction code 91. Every other kind, not only 3, uses 90.
        service.transact(kind == 2 ? 91 : 90, data);
    }
}
