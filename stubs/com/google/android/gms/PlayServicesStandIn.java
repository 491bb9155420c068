// Stand-in for Google Play services, a separate app on a phone (not its code): the services that
// the app's API clients bind, each by the action that is its interface descriptor. The host
// installs it (host.Run's -Dgms) as a phone has it. Tap and Pay keeps the cards it holds per
// account and answers a card list request with the account's cards (the first is the default),
// and a payment flow request (tokenizing a card) with its flow's screen, for the app to start;
// the offline OTP service answers an OTP request with a time-based one-time password (RFC 6238,
// HMAC-SHA1, 30 s steps, 6 digits) from a secret it keeps per account and app. A call that no
// service here serves fails at once, as a remote UnsupportedOperationException.
package com.google.android.gms;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.auth.firstparty.shared.AppDescription;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tapandpay.firstparty.CardInfo;
import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import unnamed.AccountToggle;
import unnamed.OfflineOtpClient;
import unnamed.ParcelHelper;
import unnamed.StatusCallbackBase;
import unnamed.TapService;

public final class PlayServicesStandIn {
    public static final String PACKAGE = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_PACKAGE;
    public static final String TAP_AND_PAY = TapService.DESCRIPTOR;
    public static final String OFFLINE_OTP = OfflineOtpClient.DESCRIPTOR;
    /** The action of Tap and Pay's screen that tokenizes a card. */
    public static final String TOKENIZE = PACKAGE + ".tapandpay.TOKENIZE_PAN";
    /** The callback transaction of a status with a result. */
    public static final int ON_STATUS_WITH_RESULT = StatusCallbackBase.ON_STATUS_WITH_RESULT;

    /** The cards Tap and Pay holds, by account name. */
    public static final Map<String, List<CardInfo>> cards = new ConcurrentHashMap<>();
    private static final Map<String, byte[]> otpSecrets = new ConcurrentHashMap<>();

    private PlayServicesStandIn() {}

    /** Each service's binder by the action it is bound with; the context makes their screens' intents. */
    public static Map<String, IBinder> services(Context context) {
        return Map.of(TAP_AND_PAY, new Service(TAP_AND_PAY, context), OFFLINE_OTP, new Service(OFFLINE_OTP, context));
    }

    /** Tap and Pay holds the card for the account. */
    public static void addCard(String accountName, CardInfo card) {
        cards.computeIfAbsent(accountName, name -> new ArrayList<>()).add(card);
    }

    private static final class Service extends Binder {
        private final String descriptor;
        private final Context context;

        Service(String descriptor, Context context) {
            this.descriptor = descriptor;
            this.context = context;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            data.enforceInterface(descriptor);
            Parcel answer = Parcel.obtain();
            try {
                IBinder callback;
                if (descriptor.equals(TAP_AND_PAY) && code == 2) {
                    // The card list request: an account toggle, the callback, the client's info.
                    AccountToggle toggle = ParcelHelper.readTypedObject(data, AccountToggle.CREATOR);
                    Account account = toggle == null ? null : toggle.account;
                    callback = data.readStrongBinder();
                    List<CardInfo> held = account == null ? null : cards.get(account.name);
                    CardInfo[] list = held == null ? new CardInfo[0] : held.toArray(new CardInfo[0]);
                    writeStatus(answer, 0);
                    answer.writeTypedArray(list, 0);
                    answer.writeString(list.length == 0 ? null : list[0].a);
                } else if (descriptor.equals(TAP_AND_PAY) && code == 11) {
                    // The payment flow request: the request (skipped here), the callback, the
                    // client's info; the answer (to the callbacks' interface) is the flow's screen,
                    // which the app starts.
                    if (data.readInt() != 0) {
                        ParcelHelper.skipToEnd(data, ParcelHelper.readHeader(data));
                    }
                    callback = data.readStrongBinder();
                    answer.writeInterfaceToken(callback.getInterfaceDescriptor());
                    writeStatus(answer, 0);
                    ParcelHelper.writeTypedObject(answer, PendingIntent.getActivity(
                        context, 0, new Intent(TOKENIZE).setPackage(PACKAGE), PendingIntent.FLAG_IMMUTABLE));
                } else if (descriptor.equals(OFFLINE_OTP) && code == 1) {
                    String accountName = data.readString();
                    AppDescription description = ParcelHelper.readTypedObject(data, AppDescription.CREATOR);
                    String app = description == null ? "" : description.callingPackage + "/" + description.callingUid;
                    callback = data.readStrongBinder();
                    writeStatus(answer, accountName == null ? 5 : 0);
                    answer.writeString(accountName == null ? null : otp(accountName + "/" + app, System.currentTimeMillis()));
                } else if (code > LAST_CALL_TRANSACTION || reply == null) {
                    return super.onTransact(code, data, reply, flags);
                } else {
                    // A call this stand-in does not serve fails at once, as a remote exception.
                    reply.writeException(new UnsupportedOperationException(descriptor + " does not serve transaction " + code));
                    return true;
                }
                callback.transact(ON_STATUS_WITH_RESULT, answer, null, IBinder.FLAG_ONEWAY);
            } finally {
                answer.recycle();
            }
            if (reply != null) {
                reply.writeNoException();
            }
            return true;
        }
    }

    private static void writeStatus(Parcel parcel, int code) {
        ParcelHelper.writeTypedObject(parcel, new Status(code, null, null, null));
    }

    static String otp(String key, long millis) {
        byte[] secret = otpSecrets.computeIfAbsent(key, k -> {
            byte[] fresh = new byte[20];
            new SecureRandom().nextBytes(fresh);
            return fresh;
        });
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret, "HmacSHA1"));
            byte[] hash = mac.doFinal(ByteBuffer.allocate(8).putLong(millis / 30000).array());
            int offset = hash[hash.length - 1] & 0xF;
            int binary = (ByteBuffer.wrap(hash, offset, 4).getInt() & 0x7FFFFFFF) % 1_000_000;
            return String.format("%06d", binary);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
