/*
 * Turns a stored argument and a kind number into one remote request once a connected client is
 * available. accept receives the client and a completion object, casts the client to the type its
 * kind expects and gets that client's service proxy. It then fills a request parcel and sends it
 * with a fixed transaction code. Most kinds write a callback bound to the completion AsyncRunner
 * into the parcel, so the result arrives later through that callback; kinds 5, 17 and 18 instead
 * set the result right after sending.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class ServiceCall implements ResultConsumer {
    /**
     * Selects the branch in accept, and so decides which client type, argument type and
     * transaction code are used.
     */
    private final int kind;
    /**
     * The request payload, whose type depends on kind: a String for 2, an Account for 12, a
     * CredentialRequest for 17 and 18, a Context for 19, a ResultListener for any kind outside 0
     * to 19, and a Parcelable for the rest.
     */
    public final Object argument;

    public ServiceCall(Object argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    /**
     * client must be the client type the kind casts to, and its getService() supplies the proxy;
     * completion is the AsyncRunner to finish, except in the default branch. A RemoteException
     * propagates to the caller in all kinds except 7, 8, 9 and 19, which catch it and report it
     * through the runner.
     */
    @Override
    public final void accept(Object client, Object completion) throws RemoteException {
        boolean notNull = false;
        switch (this.kind) {
            case 0: {
                AsyncRunner runner = (AsyncRunner) completion;
                GoogleAuthServiceProxy googleAuthServiceProxy = (GoogleAuthServiceProxy) ((AuthClient) client).getService();
                AuthResultCallback callback = new AuthResultCallback(runner);
                Parcel parcel = googleAuthServiceProxy.obtainRequestParcel();
                // Write order is the wire layout the service reads: here the callback comes before
                // the argument, while kind 1 and the search kinds write the argument first.
                ParcelHelper.writeStrongInterface(parcel, callback);
                ParcelHelper.writeTypedObject(parcel, (Parcelable) this.argument);
                googleAuthServiceProxy.transactVoid(2, parcel);
                return;
            }
            case 1: {
                AsyncRunner runner = (AsyncRunner) completion;
                AccountClient accountClient = (AccountClient) client;
                AccountCallback accountCallback = new AccountCallback(runner);
                Context context = accountClient.context;
                // Fixed scan settings are built on each call, and their wrapper is written as the
                // third field, after the argument and the callback.
                ScanSettings scanSettings = new ScanSettings(-1, -1, 0, true);
                AccountServiceProxy accountServiceProxy = (AccountServiceProxy) accountClient.getService();
                ScanSettingsWrapper scanSettingsWrapper = new ScanSettingsWrapper(scanSettings);
                Parcel parcel = accountServiceProxy.obtainRequestParcel();
                ParcelHelper.writeTypedObject(parcel, (Parcelable) this.argument);
                ParcelHelper.writeStrongInterface(parcel, accountCallback);
                ParcelHelper.writeTypedObject(parcel, scanSettingsWrapper);
                accountServiceProxy.transactVoid(1, parcel);
                return;
            }
            case 2: {
                AsyncRunner runner = (AsyncRunner) completion;
                GoogleAuthServiceProxy googleAuthServiceProxy = (GoogleAuthServiceProxy) ((AuthClient) client).getService();
                // Kind 1 with the byte[] overload pairs the bundle-callback descriptor with the
                // stub branch that reads a Status and then a Bundle.
                CallbackStub callbackStub = new CallbackStub(runner, 1, (byte[]) null);
                Parcel parcel = googleAuthServiceProxy.obtainRequestParcel();
                ParcelHelper.writeStrongInterface(parcel, callbackStub);
                // The argument is sent with writeString, so this kind requires a String argument.
                parcel.writeString((String) this.argument);
                googleAuthServiceProxy.transactVoid(3, parcel);
                return;
            }
            case 3: {
                AsyncRunner runner = (AsyncRunner) completion;
                GoogleAuthServiceProxy googleAuthServiceProxy = (GoogleAuthServiceProxy) ((AuthClient) client).getService();
                // Kind 0 selects the stub branch that reads a Status and an Account list.
                CallbackStub callbackStub = new CallbackStub(runner, 0);
                Parcel parcel = googleAuthServiceProxy.obtainRequestParcel();
                ParcelHelper.writeStrongInterface(parcel, callbackStub);
                ParcelHelper.writeTypedObject(parcel, (Parcelable) this.argument);
                googleAuthServiceProxy.transactVoid(5, parcel);
                return;
            }
            case 4: {
                AsyncRunner runner = (AsyncRunner) completion;
                ClientCallback clientCallback = new ClientCallback(runner);
                ClientProxy clientProxy = (ClientProxy) ((ClientBase) client).getService();
                Parcel parcel = clientProxy.obtainRequestParcel();
                ParcelHelper.writeStrongInterface(parcel, clientCallback);
                ParcelHelper.writeTypedObject(parcel, (Parcelable) this.argument);
                // Sent with transactOneway rather than transactVoid, as kind 5 is too.
                clientProxy.transactOneway(8, parcel);
                return;
            }
            case 5: {
                AsyncRunner runner = (AsyncRunner) completion;
                int constant = ConstantsHolder.value;
                LoggerProxy loggerProxy = (LoggerProxy) ((LoggerClient) client).getService();
                Parcel parcel = loggerProxy.obtainRequestParcel();
                ParcelHelper.writeTypedObject(parcel, (Parcelable) this.argument);
                loggerProxy.transactOneway(1, parcel);
                // This branch registers no callback; the runner is completed with null as soon as
                // the request is sent.
                runner.setResult(null);
                return;
            }
            case 6: {
                AsyncRunner runner = (AsyncRunner) completion;
                Object locationSettingsRequest = this.argument;
                // A null argument makes checkArgument fail with the given message before any
                // service or parcel is touched.
                if (locationSettingsRequest != null) {
                    notNull = true;
                }
                ParcelWriter.checkArgument(notNull, "locationSettingsRequest can't be null");
                SettingsProxy settingsProxy = (SettingsProxy) ((SettingsClient) client).getService();
                // Kind 5 selects the stub branch that reads a SettingsResult and delivers its
                // status together with a SettingsResponse.
                CallbackStub callbackStub = new CallbackStub(runner, 5, (boolean[]) null);
                Parcel parcel = settingsProxy.obtainRequestParcel();
                ParcelHelper.writeTypedObject(parcel, (Parcelable) locationSettingsRequest);
                ParcelHelper.writeStrongInterface(parcel, callbackStub);
                // The request has a third field after the callback, which is written here as a
                // null String.
                parcel.writeString((String) null);
                settingsProxy.transactVoid(63, parcel);
                return;
            }
            case 7: {
                AsyncRunner runner = (AsyncRunner) completion;
                LocationClient locationClient = (LocationClient) client;
                FusedLocationCallback fusedLocationCallback = new FusedLocationCallback(runner);
                Object request = this.argument;
                // getService and the transaction both sit inside the try, so a RemoteException
                // from either one completes the runner through deliverResult with Status.c and a
                // null value instead of propagating.
                try {
                    LocationServiceProxy locationServiceProxy = (LocationServiceProxy) locationClient.getService();
                    Parcel parcel = locationServiceProxy.obtainRequestParcel();
                    ParcelHelper.writeStrongInterface(parcel, fusedLocationCallback);
                    ParcelHelper.writeTypedObject(parcel, (Parcelable) request);
                    locationServiceProxy.transactVoid(3, parcel);
                    return;
                } catch (RemoteException e) {
                    Status status = Status.c;
                    ParcelWriter.deliverResult(status, null, runner);
                    return;
                }
            }
            case 8: {
                AsyncRunner runner = (AsyncRunner) completion;
                LocationClient locationClient = (LocationClient) client;
                LocationUpdateCallback locationUpdateCallback = new LocationUpdateCallback(runner);
                Object request = this.argument;
                // Failure is handled the same way as in kind 7; only the callback type and the
                // transaction code differ.
                try {
                    LocationServiceProxy locationServiceProxy = (LocationServiceProxy) locationClient.getService();
                    Parcel parcel = locationServiceProxy.obtainRequestParcel();
                    ParcelHelper.writeStrongInterface(parcel, locationUpdateCallback);
                    ParcelHelper.writeTypedObject(parcel, (Parcelable) request);
                    locationServiceProxy.transactVoid(2, parcel);
                    return;
                } catch (RemoteException e) {
                    Status status = Status.c;
                    ParcelWriter.deliverResult(status, null, runner);
                    return;
                }
            }
            case 9: {
                AsyncRunner runner = (AsyncRunner) completion;
                LocationClient locationClient = (LocationClient) client;
                ActivityCallback activityCallback = new ActivityCallback(runner);
                Object request = this.argument;
                // Failure is handled the same way as in kind 7, but with an ActivityCallback and
                // its own transaction code.
                try {
                    LocationServiceProxy locationServiceProxy = (LocationServiceProxy) locationClient.getService();
                    Parcel parcel = locationServiceProxy.obtainRequestParcel();
                    ParcelHelper.writeStrongInterface(parcel, activityCallback);
                    ParcelHelper.writeTypedObject(parcel, (Parcelable) request);
                    locationServiceProxy.transactVoid(1, parcel);
                    return;
                } catch (RemoteException e) {
                    Status status = Status.c;
                    ParcelWriter.deliverResult(status, null, runner);
                    return;
                }
            }
            case 10: {
                // Kinds 10 to 16 share one pattern: the argument first, then a callback bound to
                // the runner, each kind with its own code. Kinds 10 and 14 both use PlaceCallback,
                // and kinds 11 and 15 both use PlaceDetailsCallback.
                AsyncRunner runner = (AsyncRunner) completion;
                SearchServiceProxy searchServiceProxy = (SearchServiceProxy) ((PayClient) client).getService();
                PlaceCallback placeCallback = new PlaceCallback(runner);
                Parcel parcel = searchServiceProxy.obtainRequestParcel();
                ParcelHelper.writeTypedObject(parcel, (Parcelable) this.argument);
                ParcelHelper.writeStrongInterface(parcel, placeCallback);
                searchServiceProxy.transactVoid(94, parcel);
                return;
            }
            case 11: {
                AsyncRunner runner = (AsyncRunner) completion;
                SearchServiceProxy searchServiceProxy = (SearchServiceProxy) ((PayClient) client).getService();
                PlaceDetailsCallback placeDetailsCallback = new PlaceDetailsCallback(runner);
                Parcel parcel = searchServiceProxy.obtainRequestParcel();
                ParcelHelper.writeTypedObject(parcel, (Parcelable) this.argument);
                ParcelHelper.writeStrongInterface(parcel, placeDetailsCallback);
                searchServiceProxy.transactVoid(88, parcel);
                return;
            }
            case 12: {
                AsyncRunner runner = (AsyncRunner) completion;
                SearchServiceProxy searchServiceProxy = (SearchServiceProxy) ((PayClient) client).getService();
                // The Account argument is placed in a new AccountInfo before writing, so this kind
                // needs an Account rather than a Parcelable.
                AccountInfo accountInfo = new AccountInfo();
                accountInfo.account = (Account) this.argument;
                AccountInfoCallback accountInfoCallback = new AccountInfoCallback(runner);
                Parcel parcel = searchServiceProxy.obtainRequestParcel();
                ParcelHelper.writeTypedObject(parcel, accountInfo);
                ParcelHelper.writeStrongInterface(parcel, accountInfoCallback);
                searchServiceProxy.transactVoid(74, parcel);
                return;
            }
            case 13: {
                AsyncRunner runner = (AsyncRunner) completion;
                SearchServiceProxy searchServiceProxy = (SearchServiceProxy) ((PayClient) client).getService();
                PhotoCallback photoCallback = new PhotoCallback(runner);
                Parcel parcel = searchServiceProxy.obtainRequestParcel();
                ParcelHelper.writeTypedObject(parcel, (Parcelable) this.argument);
                ParcelHelper.writeStrongInterface(parcel, photoCallback);
                searchServiceProxy.transactVoid(97, parcel);
                return;
            }
            case 14: {
                AsyncRunner runner = (AsyncRunner) completion;
                SearchServiceProxy searchServiceProxy = (SearchServiceProxy) ((PayClient) client).getService();
                PlaceCallback placeCallback = new PlaceCallback(runner);
                Parcel parcel = searchServiceProxy.obtainRequestParcel();
                ParcelHelper.writeTypedObject(parcel, (Parcelable) this.argument);
                ParcelHelper.writeStrongInterface(parcel, placeCallback);
                searchServiceProxy.transactVoid(91, parcel);
                return;
            }
            case 15: {
                AsyncRunner runner = (AsyncRunner) completion;
                SearchServiceProxy searchServiceProxy = (SearchServiceProxy) ((PayClient) client).getService();
                PlaceDetailsCallback placeDetailsCallback = new PlaceDetailsCallback(runner);
                Parcel parcel = searchServiceProxy.obtainRequestParcel();
                ParcelHelper.writeTypedObject(parcel, (Parcelable) this.argument);
                ParcelHelper.writeStrongInterface(parcel, placeDetailsCallback);
                searchServiceProxy.transactVoid(108, parcel);
                return;
            }
            case 16: {
                AsyncRunner runner = (AsyncRunner) completion;
                SearchServiceProxy searchServiceProxy = (SearchServiceProxy) ((PayClient) client).getService();
                NearbyCallback nearbyCallback = new NearbyCallback(runner);
                Parcel parcel = searchServiceProxy.obtainRequestParcel();
                ParcelHelper.writeTypedObject(parcel, (Parcelable) this.argument);
                ParcelHelper.writeStrongInterface(parcel, nearbyCallback);
                searchServiceProxy.transactVoid(82, parcel);
                return;
            }
            case 17: {
                // Kinds 17 and 18 call submit on the credential service directly, with true and 1
                // here versus false and 0 in kind 18. They then complete the runner at once, with
                // null here and Boolean.TRUE there.
                CredentialClientBase credentialClientBase = (CredentialClientBase) client;
                ((CredentialClient) credentialClientBase.getService()).submit((CredentialRequest) this.argument, true, 1);
                ((AsyncRunner) completion).setResult(null);
                return;
            }
            case 18: {
                CredentialClientBase credentialClientBase = (CredentialClientBase) client;
                ((CredentialClient) credentialClientBase.getService()).submit((CredentialRequest) this.argument, false, 0);
                ((AsyncRunner) completion).setResult(Boolean.TRUE);
                return;
            }
            case 19: {
                AsyncRunner runner = (AsyncRunner) completion;
                SignInClient signInClient = (SignInClient) client;
                Object context = this.argument;
                try {
                    SignInProxy signInProxy = (SignInProxy) signInClient.getService();
                    // The argument is cast to Context and handed to the callback together with the
                    // runner.
                    SignInCallback signInCallback = new SignInCallback((Context) context, runner);
                    Parcel parcel = signInProxy.obtainRequestParcel();
                    ParcelHelper.writeStrongInterface(parcel, signInCallback);
                    signInProxy.transactVoid(224705, parcel);
                    return;
                } catch (RemoteException e) {
                    runner.setException(e);
                    return;
                }
            }
            default: {
                // Every kind outside 0 to 19 lands here. completion is ignored, and the
                // ResultListener argument is wrapped in SignOutCallbacks to receive the outcome.
                SignInClient signInClient = (SignInClient) client;
                SignInProxy signInProxy = (SignInProxy) signInClient.getService();
                SignOutCallbacks signOutCallbacks = new SignOutCallbacks((ResultListener) this.argument);
                Parcel parcel = signInProxy.obtainRequestParcel();
                ParcelHelper.writeStrongInterface(parcel, signOutCallbacks);
                signInProxy.transactVoid(224703, parcel);
                return;
            }
        }
    }
}
