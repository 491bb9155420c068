/*
 * Dispatches one of several remote service calls, chosen by an integer fixed at construction, so
 * one ResultConsumer type can stand for many calls. For most kinds, onCallback casts the client to
 * the service client that kind expects and gets its ServiceProxy. It wraps the AsyncRunner passed
 * as out in a binder callback and writes arguments into a Parcel from obtainData, in the order the
 * service reads them. It then sends them under a transaction code. Kind 10, and the last fallback
 * of kind 2, instead read a synchronous reply and settle out directly.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class CallbackDispatcher implements ResultConsumer {
    /**
     * Selects the branch in onCallback and is fixed per instance; any value outside 0 to 11,
     * negatives included, takes the default card-service branch.
     */
    private final int kind;

    public CallbackDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onCallback(Object client, Object out) throws RemoteException {
        switch (this.kind) {
            case 0: {
                RemoteClient remoteClient = (ComplianceClient) client;
                StatusCallback statusCallback = new StatusCallback((AsyncRunner) out);
                Context context = remoteClient.context;
                // The settings are passed as given and reach the service only through the wrapper,
                // written after the callback binder.
                ScanSettings scanSettings = new ScanSettings(-1, -1, 0, true);
                ServiceProxy proxy = (ComplianceService) remoteClient.getService();
                ScanSettingsWrapper settingsWrapper = new ScanSettingsWrapper(scanSettings);
                Parcel parcel = proxy.obtainData();
                // Parcel reads are positional, so the binder must precede the settings parcelable;
                // swapping them would misalign the service's reads.
                ParcelCodec.writeBinder(parcel, statusCallback);
                ParcelCodec.writeParcelable(parcel, settingsWrapper);
                proxy.transact(1, parcel);
                return;
            }
            case 1: {
                ServiceProxy proxy = (CallbackClientService) ((CallbackClient) client).getService();
                // The (short[]) null only selects a CallbackStub constructor overload, distinct
                // from the (int[]) one used in kind 2.
                CallbackStub callbackStub = new CallbackStub((AsyncRunner) out, 3, (short[]) null);
                Parcel parcel = proxy.obtainData();
                ParcelCodec.writeBinder(parcel, callbackStub);
                proxy.transact(1, parcel);
                return;
            }
            case 2: {
                SettingsClient settingsClient = (SettingsClient) client;
                LocationRequestParams params = new LocationRequestParams(Long.MAX_VALUE, 0, false, null);
                // Uses the newest call the connected service advertises: the callback-info feature
                // first, then the binder feature, then a synchronous call with no callback.
                if (settingsClient.hasFeature(LocationFeatures.REQUEST_WITH_CALLBACK_INFO)) {
                    ServiceProxy proxy = (LocationService) settingsClient.getService();
                    CallbackStub callbackStub = new CallbackStub((AsyncRunner) out, 4, (int[]) null);
                    // Here the stub travels inside CallbackInfo rather than as a bare binder,
                    // which the callback-info feature permits.
                    CallbackInfo callbackInfo = new CallbackInfo(4, null, callbackStub, null, null);
                    Parcel parcel = proxy.obtainData();
                    ParcelCodec.writeParcelable(parcel, params);
                    ParcelCodec.writeParcelable(parcel, callbackInfo);
                    proxy.transact(90, parcel);
                    return;
                }
                if (settingsClient.hasFeature(LocationFeatures.REQUEST_WITH_BINDER)) {
                    ServiceProxy proxy = (LocationService) settingsClient.getService();
                    CallbackStub callbackStub = new CallbackStub((AsyncRunner) out, 4, (int[]) null);
                    Parcel parcel = proxy.obtainData();
                    ParcelCodec.writeParcelable(parcel, params);
                    ParcelCodec.writeBinder(parcel, callbackStub);
                    proxy.transact(82, parcel);
                    return;
                }
                // With neither feature available, transaction 7 returns a Location in the reply,
                // which is read with Location.CREATOR.
                ServiceProxy proxy = (LocationService) settingsClient.getService();
                Parcel reply = proxy.transactForReply(7, proxy.obtainData());
                Location location = (Location) ParcelCodec.readParcelable(reply, Location.CREATOR);
                // The reply is recycled as soon as the Location is read; the Location is a
                // separate object created from it, so it stays usable.
                reply.recycle();
                ((AsyncRunner) out).complete(location);
                return;
            }
            case 3: {
                ServiceProxy proxy = (PayService) ((PayClient) client).getService();
                IntHolder intHolder = new IntHolder();
                // The holder value 2 is written as the request argument, ahead of the callback
                // binder.
                intHolder.value = 2;
                PlaceCallback placeCallback = new PlaceCallback((AsyncRunner) out);
                Parcel parcel = proxy.obtainData();
                ParcelCodec.writeParcelable(parcel, intHolder);
                ParcelCodec.writeBinder(parcel, placeCallback);
                proxy.transact(75, parcel);
                return;
            }
            case 4: {
                ServiceProxy proxy = (PayService) ((PayClient) client).getService();
                // The empty holder still fills the argument slot, so the service finds the
                // callback binder where it reads it.
                EmptyHolder emptyHolder = new EmptyHolder();
                DetailCallback detailCallback = new DetailCallback((AsyncRunner) out);
                Parcel parcel = proxy.obtainData();
                ParcelCodec.writeParcelable(parcel, emptyHolder);
                ParcelCodec.writeBinder(parcel, detailCallback);
                proxy.transact(81, parcel);
                return;
            }
            case 5: {
                ServiceProxy proxy = (SignInService) ((SignInClient) client).getService();
                SignInStatusCallback signInStatusCallback = new SignInStatusCallback((AsyncRunner) out);
                Parcel parcel = proxy.obtainData();
                ParcelCodec.writeBinder(parcel, signInStatusCallback);
                // Kinds 5 and 6 use the same sign-in service with different transaction codes and
                // callback types.
                proxy.transact(224704, parcel);
                return;
            }
            case 6: {
                RemoteClient remoteClient = (SignInClient) client;
                // Only this branch turns a RemoteException into a failure on out instead of
                // throwing it from onCallback.
                try {
                    ServiceProxy proxy = (SignInService) remoteClient.getService();
                    SignInResultCallback signInResultCallback = new SignInResultCallback((AsyncRunner) out);
                    Parcel parcel = proxy.obtainData();
                    ParcelCodec.writeBinder(parcel, signInResultCallback);
                    proxy.transact(224702, parcel);
                    return;
                } catch (RemoteException e) {
                    ((AsyncRunner) out).fail(e);
                    return;
                }
            }
            case 7: {
                ServiceProxy proxy = (FastPayService) ((FastPayClient) client).getService();
                // The 2 and null are handed to FastPayCallback unchanged.
                FastPayCallback fastPayCallback = new FastPayCallback((AsyncRunner) out, 2, null);
                Parcel parcel = proxy.obtainData();
                ParcelCodec.writeBinder(parcel, fastPayCallback);
                proxy.transact(27, parcel);
                return;
            }
            case 8: {
                FastPayClient fastPayClient = (FastPayClient) client;
                int value = FastPayConstants.DEFAULT_CODE;
                return;
            }
            case 9: {
                ServiceProxy proxy = (PaymentService) ((ServiceClient) client).getService();
                PaymentCallback paymentCallback = new PaymentCallback((AsyncRunner) out);
                Parcel parcel = proxy.obtainData();
                ParcelCodec.writeBinder(parcel, paymentCallback);
                // Sent one-way, so the call returns without waiting; the result can reach out only
                // through PaymentCallback.
                proxy.transactOneway(1, parcel);
                return;
            }
            case 10: {
                ServiceProxy proxy = (TapService) ((TapClient) client).getService();
                // Synchronous: the Status comes back in the reply, not through a callback binder.
                Parcel reply = proxy.transactForReply(43, proxy.obtainData());
                Status status = (Status) ParcelCodec.readParcelable(reply, Status.CREATOR);
                reply.recycle();
                // The Status is passed with a null result value; deliverResult settles out from
                // it.
                ParcelWriter.deliverResult(status, null, (AsyncRunner) out);
                return;
            }
            case 11: {
                ServiceProxy proxy = (TapService) ((TapClient) client).getService();
                // A default-constructed request is written before the callback binder.
                TapAndPayRequest tapAndPayRequest = new TapAndPayRequest();
                TapAndPayCallback tapAndPayCallback = new TapAndPayCallback((AsyncRunner) out);
                Parcel parcel = proxy.obtainData();
                ParcelCodec.writeParcelable(parcel, tapAndPayRequest);
                ParcelCodec.writeBinder(parcel, tapAndPayCallback);
                proxy.transact(9, parcel);
                return;
            }
            default: {
                // Default branch, for kind 12 and any other unlisted value: the card service call,
                // with only a callback binder as argument.
                RemoteClient remoteClient = (CardClient) client;
                CardCallback cardCallback = new CardCallback((AsyncRunner) out);
                ServiceProxy proxy = (CardService) remoteClient.getService();
                Parcel parcel = proxy.obtainData();
                ParcelCodec.writeBinder(parcel, cardCallback);
                proxy.transact(2, parcel);
                return;
            }
        }
    }
}
