/*
 * Serves one binder transaction. It reads a parcelled request and a callback binder, decides
 * readiness from the request JSON with isUpiRequest, and replies through
 * IsReadyToPayService.sendResult instead of the reply parcel. asBinder returns the object itself,
 * so it can be handed straight to a binding client.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.apps.nbu.paisa.user.inapp.sdk.service.IsReadyToPayService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The in-app SDK's IIsReadyToPayService as {@link IsReadyToPayService} serves it. Transaction 1
 * carries the merchant's request and a callback; the answer goes back through the callback at
 * once: ready only when the request's allowedPaymentMethods include one of type UPI.
 */
public final class IsReadyToPayBinder extends BinderStubBase implements IInterface {
    static final String CALLBACK_DESCRIPTOR =
            "com.google.android.apps.nbu.paisa.inapp.aidl.IIsReadyToPayServiceCallback";

    public final IsReadyToPayService service;

    public IsReadyToPayBinder(IsReadyToPayService service) {
        super("com.google.android.apps.nbu.paisa.inapp.aidl.IIsReadyToPayService");
        this.service = service;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply) {
        // Any other transaction code returns false, reporting the transaction as not handled.
        if (code != 1) {
            return false;
        }
        // Fields are read in the order the client wrote them: the request first, then the callback
        // binder. Reordering these reads would misread the parcel.
        IsReadyToPayRequest request =
                (IsReadyToPayRequest) ParcelUtil.readTyped(data, IsReadyToPayRequest.CREATOR);
        IBinder binder = data.readStrongBinder();
        ParcelUtil.checkFullyRead(data);
        // With no callback there is nowhere to send the answer, so the call is accepted and
        // dropped.
        if (binder == null) {
            return true;
        }
        IInterface local = binder.queryLocalInterface(CALLBACK_DESCRIPTOR);
        // A same-process caller already supplies the stub itself. A remote binder is wrapped in a
        // new stub that proxies to it.
        IsReadyToPayCallbackStub callback = local instanceof IsReadyToPayCallbackStub
                ? (IsReadyToPayCallbackStub) local
                : new IsReadyToPayCallbackStub(binder);
        IsReadyToPayService.sendResult(callback, isUpiRequest(request == null ? null : request.json));
        return true;
    }

    /**
     * Whether one of the request's allowed payment methods is of type UPI; a null or empty
     * request, a missing array or malformed JSON answers false.
     */
    static boolean isUpiRequest(String requestJson) {
        if (requestJson == null || requestJson.isEmpty()) {
            return false;
        }
        try {
            JSONArray methods = new JSONObject(requestJson).optJSONArray("allowedPaymentMethods");
            if (methods == null) {
                return false;
            }
            for (int i = 0; i < methods.length(); i++) {
                JSONObject method = methods.optJSONObject(i);
                // optJSONObject skips entries that are not objects, and optString with a default
                // stops an entry without a type from throwing. The match is case-sensitive: for
                // [{"type":"CARD"},{"type":"UPI"}] index 1 returns true, while "upi" would not
                // match.
                if (method != null && "UPI".equals(method.optString("type", ""))) {
                    return true;
                }
            }
        } catch (JSONException e) {
            return false;
        }
        return false;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
