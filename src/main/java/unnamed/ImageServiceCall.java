/*
 * Sends one image-service request over a binder. It takes a parcel from the service proxy, writes
 * the request parameters and then a callback binder that will complete the task, and sends the
 * parcel under a transaction code picked by kind. The callback type decides the task's result:
 * StatusCallback for copies, ByteArrayCallback for fetches.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * A call of the image service, chosen by kind: 14 fetches an image, 15 fetches it sized for a
 * display location, 13 copies one. Fetches complete the task with the image bytes, a copy with
 * its status.
 */
public final class ImageServiceCall implements ServiceOperation {
    private final Parcelable params;
    private final int kind;

    public ImageServiceCall(Parcelable params, int kind) {
        this.params = params;
        this.kind = kind;
    }

    @Override
    public void execute(Object client, Object taskSource) throws RemoteException {
        ServiceClient imageClient = (ServiceClient) client;
        PayServiceProxy service = (PayServiceProxy) imageClient.getService();
        TaskCompletionSource completer = (TaskCompletionSource) taskSource;
        // The parcel carries its values in the order written, parameters first and callback binder
        // second, so swapping these calls changes the layout the service receives.
        Parcel data = service.obtainParcel();
        ParcelHelper.writeParcelable(data, params);
        switch (kind) {
            case 13:
                ParcelHelper.writeBinder(data, new StatusCallback(completer));
                service.transact(3, data);
                return;
            case 14:
                ParcelHelper.writeBinder(data, new ByteArrayCallback(completer));
                service.transact(1, data);
                return;
            // Every kind other than 13 and 14, including 15, lands here and uses transaction code
            // 2.
            default:
                ParcelHelper.writeBinder(data, new ByteArrayCallback(completer));
                service.transact(2, data);
                return;
        }
    }
}
