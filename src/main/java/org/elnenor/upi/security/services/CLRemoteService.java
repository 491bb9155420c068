/*
 * Defines the credential component's binder contract and both of its ends. A caller writes the
 * interface token and each argument, in order, into a Parcel through Proxy. Stub.onTransact checks
 * the token, reads the same values in the same order, calls the implementation, and writes an
 * exception header followed by the result. The transaction codes, argument order and reply layout
 * are shared by Proxy and Stub, so any change has to be made on both sides at once.
 */
package org.elnenor.upi.security.services;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The credential component's bound interface. An app binds the component's service, turns the
 * binder into this interface with {@link Stub#asInterface}, and asks for credentials or for the
 * offline wallet's state. Written by hand in the shape of an AIDL interface: the service returns a
 * {@link Stub}, callers in other processes talk to it through {@link Stub.Proxy}.
 */
public interface CLRemoteService extends IInterface {
    /**
     * The interface token and the local-interface lookup both use this string, so the two ends of
     * a call must agree on it exactly.
     */
    String DESCRIPTOR = "org.elnenor.upi.security.services.CLRemoteService";

    String getClVersion() throws RemoteException;

    String getChallenge(String data, String kpi) throws RemoteException;

    String getConsentData(String txnType, String payeeVpa, String payeeName, String validateAddress,
            String salt, String deviceId, String amount, String remarks) throws RemoteException;

    /** Starts the credential screens, or answers at once for IDENTITY; the result goes to receiver. */
    void getCredential(String keyCode, String keyXmlPayload, String controls, String configuration,
            String salt, String payInfo, String trust, String languagePref,
            CLResultReceiver receiver) throws RemoteException;

    /** The intent that starts the credential screens; the caller starts it itself. */
    Intent getCredentialIntent(String keyCode, String keyXmlPayload, String controls,
            String configuration, String salt, String payInfo, String trust, String languagePref,
            CLResultReceiver receiver) throws RemoteException;

    boolean registerApp(String deviceId, String appId, String mobileNumber, String appName,
            String certId) throws RemoteException;

    boolean registerState(String payeeVpa, String deviceId, String appId, String remarks)
            throws RemoteException;

    String isOfflineSupported() throws RemoteException;

    void execute(String cmd) throws RemoteException;

    String isBound(String deviceId, String appId, String vaultKey) throws RemoteException;

    String getBalance(String deviceId, String appId, String vpa) throws RemoteException;

    String offlineTxnFlow(String val1, String serialN, String timestamp, String appId,
            String deviceId) throws RemoteException;

    boolean registerVaultOnboarding(String deviceId, String appId, String bankAccountNumber,
            String ifsc) throws RemoteException;

    boolean unBindDevice(String deviceId, String appId, String cmd) throws RemoteException;

    boolean removeBioAuthData(String deviceId, String appId, String username, String dataToken)
            throws RemoteException;

    abstract class Stub extends Binder implements CLRemoteService {
        /**
         * Codes run consecutively from FIRST_CALL_TRANSACTION in declaration order, from
         * getClVersion at +0 to removeBioAuthData at +14. They travel on the wire, so existing
         * values must not shift, and a new method needs the next free number plus a wider range
         * check in onTransact.
         */
        static final int TRANSACTION_getClVersion = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_getChallenge = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_getConsentData = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_getCredential = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_getCredentialIntent = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_registerApp = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_registerState = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_isOfflineSupported = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_execute = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_isBound = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_getBalance = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_offlineTxnFlow = IBinder.FIRST_CALL_TRANSACTION + 11;
        static final int TRANSACTION_registerVaultOnboarding = IBinder.FIRST_CALL_TRANSACTION + 12;
        static final int TRANSACTION_unBindDevice = IBinder.FIRST_CALL_TRANSACTION + 13;
        static final int TRANSACTION_removeBioAuthData = IBinder.FIRST_CALL_TRANSACTION + 14;

        public Stub() {
            // Registering this object under DESCRIPTOR is what lets queryLocalInterface return it
            // when the binder is used in its own process.
            attachInterface(this, DESCRIPTOR);
        }

        /** The local service when the binder lives in this process, else a proxy for it. */
        public static CLRemoteService asInterface(IBinder binder) {
            // A null binder yields a null interface rather than a proxy.
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof CLRemoteService) {
                return (CLRemoteService) local;
            }
            // Any other binder, including one from another process, is wrapped so that each call
            // becomes a transaction.
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            // Returns this object itself, the binder that the service hands out from onBind.
            return this;
        }

        private static String[] readStrings(Parcel data, int count) {
            // Reads count strings in the order the proxy wrote them; the caller indexes the array
            // by parameter position.
            String[] values = new String[count];
            for (int i = 0; i < count; i++) {
                values[i] = data.readString();
            }
            return values;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            // The descriptor query is answered before enforceInterface because that request
            // carries no interface token.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Codes outside the getClVersion to removeBioAuthData range fall through to Binder's
            // own handling, so the switch below only sees the fifteen codes of this interface.
            if (code < TRANSACTION_getClVersion || code > TRANSACTION_removeBioAuthData) {
                return super.onTransact(code, data, reply, flags);
            }
            // Rejects a transaction whose token differs from DESCRIPTOR before any argument is
            // read.
            data.enforceInterface(DESCRIPTOR);
            // Every case reuses a, filling it with exactly as many strings as its method takes.
            String[] a;
            switch (code) {
                case TRANSACTION_getClVersion:
                    // Each reply starts with the no-exception header and then the value, which is
                    // the layout Proxy.call reads with readException before the result.
                    reply.writeNoException();
                    reply.writeString(getClVersion());
                    return true;
                case TRANSACTION_getChallenge:
                    a = readStrings(data, 2);
                    String challenge = getChallenge(a[0], a[1]);
                    reply.writeNoException();
                    reply.writeString(challenge);
                    return true;
                case TRANSACTION_getConsentData:
                    // getConsentData takes eight strings, read in parameter order from txnType to
                    // remarks, matching the eight the proxy writes.
                    a = readStrings(data, 8);
                    String consent = getConsentData(a[0], a[1], a[2], a[3], a[4], a[5], a[6], a[7]);
                    reply.writeNoException();
                    reply.writeString(consent);
                    return true;
                case TRANSACTION_getCredential:
                    // The receiver's binder comes after the eight strings, the order Proxy.call
                    // writes them in when withReceiver is true; a null binder gives a null
                    // receiver.
                    a = readStrings(data, 8);
                    getCredential(a[0], a[1], a[2], a[3], a[4], a[5], a[6], a[7],
                            CLResultReceiver.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getCredentialIntent: {
                    a = readStrings(data, 8);
                    Intent intent = getCredentialIntent(a[0], a[1], a[2], a[3], a[4], a[5], a[6], a[7],
                            CLResultReceiver.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    // An int flag precedes the Intent, 1 when one is present and 0 for null, and
                    // Proxy.getCredentialIntent reads it before deciding whether to unparcel one.
                    if (intent != null) {
                        reply.writeInt(1);
                        intent.writeToParcel(reply, 0);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_registerApp:
                    a = readStrings(data, 5);
                    boolean app = registerApp(a[0], a[1], a[2], a[3], a[4]);
                    reply.writeNoException();
                    // Booleans travel as an int, 1 for true and 0 for false; Proxy.callBoolean
                    // treats any non-zero value as true.
                    reply.writeInt(app ? 1 : 0);
                    return true;
                case TRANSACTION_registerState:
                    a = readStrings(data, 4);
                    boolean state = registerState(a[0], a[1], a[2], a[3]);
                    reply.writeNoException();
                    reply.writeInt(state ? 1 : 0);
                    return true;
                case TRANSACTION_isOfflineSupported:
                    // isOfflineSupported takes no arguments, so nothing is read from data after
                    // the token.
                    String supported = isOfflineSupported();
                    reply.writeNoException();
                    reply.writeString(supported);
                    return true;
                case TRANSACTION_execute:
                    // execute has no result, yet the reply still gets the header so that the
                    // proxy's readException finds it.
                    execute(data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_isBound:
                    a = readStrings(data, 3);
                    String bound = isBound(a[0], a[1], a[2]);
                    reply.writeNoException();
                    reply.writeString(bound);
                    return true;
                case TRANSACTION_getBalance:
                    a = readStrings(data, 3);
                    String balance = getBalance(a[0], a[1], a[2]);
                    reply.writeNoException();
                    reply.writeString(balance);
                    return true;
                case TRANSACTION_offlineTxnFlow:
                    a = readStrings(data, 5);
                    // offlineTxnFlow reads five strings, val1 to deviceId, in parameter order.
                    String flow = offlineTxnFlow(a[0], a[1], a[2], a[3], a[4]);
                    reply.writeNoException();
                    reply.writeString(flow);
                    return true;
                case TRANSACTION_registerVaultOnboarding:
                    a = readStrings(data, 4);
                    boolean onboard = registerVaultOnboarding(a[0], a[1], a[2], a[3]);
                    reply.writeNoException();
                    reply.writeInt(onboard ? 1 : 0);
                    return true;
                case TRANSACTION_unBindDevice:
                    a = readStrings(data, 3);
                    boolean unbind = unBindDevice(a[0], a[1], a[2]);
                    reply.writeNoException();
                    reply.writeInt(unbind ? 1 : 0);
                    return true;
                default:
                    // Only removeBioAuthData reaches default: the range check limits codes to
                    // fifteen and every other code has its own case, so this branch reads four
                    // strings.
                    a = readStrings(data, 4);
                    boolean removed = removeBioAuthData(a[0], a[1], a[2], a[3]);
                    reply.writeNoException();
                    reply.writeInt(removed ? 1 : 0);
                    return true;
            }
        }

        /** Calls a service in another process: each call is one transaction on its binder. */
        public static final class Proxy implements CLRemoteService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the wrapped remote binder, not a local object, so calling asInterface on
                // it again yields another proxy.
                return remote;
            }

            /** Sends the strings (and the receiver, if any) and returns the reply to read. */
            private Parcel call(int code, Parcel reply, CLResultReceiver receiver, boolean withReceiver,
                    String... args) throws RemoteException {
                // The request parcel is owned here and recycled in finally; the reply belongs to
                // the caller, who reads from it and then recycles it.
                Parcel data = Parcel.obtain();
                try {
                    // The token goes first because the stub's enforceInterface reads it before any
                    // argument.
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Strings are written in the caller's argument order, which must equal the
                    // order in which the matching stub case reads them.
                    for (String arg : args) {
                        data.writeString(arg);
                    }
                    if (withReceiver) {
                        // A null receiver is written as a null binder, so the stub hands null to
                        // the implementation.
                        data.writeStrongBinder(receiver != null ? receiver.asBinder() : null);
                    }
                    // Flags 0 makes the call synchronous: transact returns once the remote
                    // onTransact has filled the reply.
                    remote.transact(code, data, reply, 0);
                    // Rethrows an exception the remote side wrote into the reply, and otherwise
                    // moves past the header to the return value.
                    reply.readException();
                    return reply;
                } finally {
                    data.recycle();
                }
            }

            /**
             * Sends a call without a receiver and reads one string result; the reply is recycled
             * only after that string has been read.
             */
            private String callString(int code, String... args) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    return call(code, reply, null, false, args).readString();
                } finally {
                    reply.recycle();
                }
            }

            /**
             * Works like callString but reads the int that the stub writes for a boolean.
             */
            private boolean callBoolean(int code, String... args) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    return call(code, reply, null, false, args).readInt() != 0;
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public String getClVersion() throws RemoteException {
                return callString(TRANSACTION_getClVersion);
            }

            @Override
            public String getChallenge(String data, String kpi) throws RemoteException {
                return callString(TRANSACTION_getChallenge, data, kpi);
            }

            @Override
            public String getConsentData(String txnType, String payeeVpa, String payeeName,
                    String validateAddress, String salt, String deviceId, String amount,
                    String remarks) throws RemoteException {
                return callString(TRANSACTION_getConsentData, txnType, payeeVpa, payeeName,
                        validateAddress, salt, deviceId, amount, remarks);
            }

            @Override
            public void getCredential(String keyCode, String keyXmlPayload, String controls,
                    String configuration, String salt, String payInfo, String trust,
                    String languagePref, CLResultReceiver receiver) throws RemoteException {
                // The reply is needed only for the exception header, since getCredential returns
                // nothing.
                Parcel reply = Parcel.obtain();
                try {
                    call(TRANSACTION_getCredential, reply, receiver, true, keyCode, keyXmlPayload,
                            controls, configuration, salt, payInfo, trust, languagePref);
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public Intent getCredentialIntent(String keyCode, String keyXmlPayload, String controls,
                    String configuration, String salt, String payInfo, String trust,
                    String languagePref, CLResultReceiver receiver) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    call(TRANSACTION_getCredentialIntent, reply, receiver, true, keyCode,
                            keyXmlPayload, controls, configuration, salt, payInfo, trust, languagePref);
                    // Reads the presence flag, then unparcels the Intent only when the flag is
                    // non-zero; otherwise the result is null.
                    return reply.readInt() != 0 ? Intent.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public boolean registerApp(String deviceId, String appId, String mobileNumber,
                    String appName, String certId) throws RemoteException {
                // Five strings, deviceId first, in the order the stub reads them into a[0] to
                // a[4].
                return callBoolean(TRANSACTION_registerApp, deviceId, appId, mobileNumber, appName, certId);
            }

            @Override
            public boolean registerState(String payeeVpa, String deviceId, String appId,
                    String remarks) throws RemoteException {
                return callBoolean(TRANSACTION_registerState, payeeVpa, deviceId, appId, remarks);
            }

            @Override
            public String isOfflineSupported() throws RemoteException {
                return callString(TRANSACTION_isOfflineSupported);
            }

            @Override
            public void execute(String cmd) throws RemoteException {
                callString(TRANSACTION_execute, cmd);
            }

            @Override
            public String isBound(String deviceId, String appId, String vaultKey) throws RemoteException {
                return callString(TRANSACTION_isBound, deviceId, appId, vaultKey);
            }

            @Override
            public String getBalance(String deviceId, String appId, String vpa) throws RemoteException {
                return callString(TRANSACTION_getBalance, deviceId, appId, vpa);
            }

            @Override
            public String offlineTxnFlow(String val1, String serialN, String timestamp,
                    String appId, String deviceId) throws RemoteException {
                return callString(TRANSACTION_offlineTxnFlow, val1, serialN, timestamp, appId, deviceId);
            }

            @Override
            public boolean registerVaultOnboarding(String deviceId, String appId,
                    String bankAccountNumber, String ifsc) throws RemoteException {
                return callBoolean(TRANSACTION_registerVaultOnboarding, deviceId, appId,
                        bankAccountNumber, ifsc);
            }

            @Override
            public boolean unBindDevice(String deviceId, String appId, String cmd) throws RemoteException {
                return callBoolean(TRANSACTION_unBindDevice, deviceId, appId, cmd);
            }

            @Override
            public boolean removeBioAuthData(String deviceId, String appId, String username,
                    String dataToken) throws RemoteException {
                return callBoolean(TRANSACTION_removeBioAuthData, deviceId, appId, username, dataToken);
            }
        }
    }
}
