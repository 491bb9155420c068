/*
 * Serves three binder interfaces from one class, with kind choosing which transaction code is
 * accepted and how this.service is cast. Kind 0 reads a key pair, a bundle and a callback, then
 * builds a request message with the caller's package and signature and sends it over the in-app
 * SDK channel. Kind 1 forwards a ready-to-pay JSON string over the same channel. Other kinds
 * answer a web ready-to-pay query, either locally for card requests or through the web-payment
 * channel. The first two arm a main-looper timeout before sending, and results reach callers
 * through their callback binders, not the reply parcel.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.nbu.paisa.flutter.plugins.inappsdk.IsReadyToPayService;
import com.google.nbu.paisa.flutter.plugins.inappsdk.PaymentService;
import com.google.nbu.paisa.flutter.plugins.webpayment.WebPaymentService;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentServiceStub extends BinderStubBase implements IInterface {
    // Selects the served interface: 0 payment, 1 in-app ready-to-pay, anything else web ready-to-pay.
    private final int kind;
    /**
     * Supplies named channels; each branch fetches its channel per transaction and hands it a
     * result callback, so replies arrive asynchronously.
     */
    final CallbackQueueProvider paymentClient;
    /**
     * Held as a plain Service and cast in onTransact to the type that kind selects, so kind must
     * agree with the constructor used or the cast throws ClassCastException.
     */
    final Service service;

    /**
     * Uses the in-app ready-to-pay descriptor; onTransact casts service to IsReadyToPayService
     * only when type is 1.
     */
    public PaymentServiceStub(IsReadyToPayService service, final CallbackQueueProvider dispatchingClient, int type) {
        super("com.google.android.apps.nbu.paisa.inapp.aidl.IIsReadyToPayService");
        this.kind = type;
        this.paymentClient = dispatchingClient;
        this.service = service;
    }

    /**
     * Uses the payment descriptor, which pairs with kind 0 in onTransact.
     */
    public PaymentServiceStub(PaymentService service, final CallbackQueueProvider dispatchingClient, int type) {
        super("com.google.android.apps.nbu.paisa.inapp.aidl.IPaymentService");
        this.kind = type;
        this.paymentClient = dispatchingClient;
        this.service = service;
    }

    /**
     * Uses the web ready-to-pay descriptor, which onTransact handles under any kind other than 0
     * or 1.
     */
    public PaymentServiceStub(WebPaymentService service, final CallbackQueueProvider dispatchingClient, int type) {
        super("org.chromium.IsReadyToPayService");
        this.kind = type;
        this.paymentClient = dispatchingClient;
        this.service = service;
    }

    @Override
    protected final boolean onTransact(int code, Parcel data, Parcel reply) {
        Handler handler;
        switch(this.kind) {
            case 0: {
                PaymentServiceCallbackStub callback = null;
                if (code != 2) {
                    return false;
                }
                // Reads must follow the caller's write order: key pair, then bundle, then callback
                // binder.
                final StringPairParcelable garblerKey = (StringPairParcelable) ParcelUtil.readTyped(data, StringPairParcelable.CREATOR);
                final Bundle returnParameters = (Bundle) ParcelUtil.readTyped(data, Bundle.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder == null) {
                    callback = null;
                } else {
                    // A same-process binder yields the local stub directly, a remote one is
                    // wrapped in a new proxy, and a null binder leaves callback null.
                    IInterface queryInterface = binder.queryLocalInterface("com.google.android.apps.nbu.paisa.inapp.aidl.IPaymentServiceCallback");
                    if (queryInterface instanceof PaymentServiceCallbackStub) {
                        callback = (PaymentServiceCallbackStub) queryInterface;
                    } else {
                        callback = new PaymentServiceCallbackStub(binder);
                    }
                }
                ParcelUtil.checkFullyRead(data);
                final PaymentService paymentService = (PaymentService) this.service;
                // The tracker is created on the first transaction and reused after that.
                if (paymentService.latencyTracker == null) {
                    paymentService.latencyTracker = ServiceRegistry2.getInstance().createTracker();
                }
                // Only the first package is used when several packages share the calling uid.
                final String name = paymentService.getPackageManager().getPackagesForUid(Binder.getCallingUid())[0];
                // getOrNull can give null; the null check before the signature is stored then
                // throws NullPointerException and ends the transaction.
                String callingAppSignature = (String) PaymentDataUtil.getCallingAppSignature(this.service, name).getOrNull();
                final CallbackQueueProvider paymentClient = this.paymentClient;
                final PaymentServiceCallbackStub callback_final = callback;
                final Service service = paymentService;
                // The handler runs on the main looper. Unless removed first, message 1 reaches
                // PaymentTimeoutHandler, with the service and callback, after 120000 ms (two
                // minutes). The same handler is also passed to the result callback.
                handler = new Handler(Looper.getMainLooper(), new PaymentTimeoutHandler(paymentService, callback_final));
                handler.sendEmptyMessageDelayed(1, 120000L);
                ChannelCallbackQueue channelClient = paymentClient.getChannel("plugins.gpay.google.com/in_app_sdk");
                EventMessageBuilder createBuilder = EligiblePaymentMethodsRequest.DEFAULT_INSTANCE.createBuilder();
                String str = garblerKey.secondValue;
                // copyOnWrite precedes each write to builder.instance. The bits 1, 2, 4 and 8
                // record secondValue, firstValue, callingPackage and callingAppSignature, so once
                // all four are set bitField is 1|2|4|8 = 15.
                createBuilder.copyOnWrite();
                EligiblePaymentMethodsRequest eligiblePaymentMethodsRequest = (EligiblePaymentMethodsRequest) createBuilder.instance;
                // getClass acts only as a null check: a null secondValue throws
                // NullPointerException here. firstValue needs no check, since StringPairParcelable
                // already rejects null.
                str.getClass();
                eligiblePaymentMethodsRequest.bitField |= 1;
                eligiblePaymentMethodsRequest.secondValue = str;
                String str2 = garblerKey.firstValue;
                createBuilder.copyOnWrite();
                EligiblePaymentMethodsRequest eligiblePaymentMethodsRequest2 = (EligiblePaymentMethodsRequest) createBuilder.instance;
                eligiblePaymentMethodsRequest2.bitField |= 2;
                eligiblePaymentMethodsRequest2.firstValue = str2;
                createBuilder.copyOnWrite();
                EligiblePaymentMethodsRequest eligiblePaymentMethodsRequest3 = (EligiblePaymentMethodsRequest) createBuilder.instance;
                name.getClass();
                eligiblePaymentMethodsRequest3.bitField |= 4;
                eligiblePaymentMethodsRequest3.callingPackage = name;
                createBuilder.copyOnWrite();
                EligiblePaymentMethodsRequest eligiblePaymentMethodsRequest4 = (EligiblePaymentMethodsRequest) createBuilder.instance;
                callingAppSignature.getClass();
                eligiblePaymentMethodsRequest4.bitField |= 8;
                eligiblePaymentMethodsRequest4.callingAppSignature = callingAppSignature;
                // The request is sent as serialized bytes; ResultCallback4 gets the service, the
                // timeout handler and the callback, with 0 marking this branch.
                channelClient.sendWithResult("fetchEligiblePaymentMethods", ((EligiblePaymentMethodsRequest) createBuilder.build()).toByteArray(), new ResultCallback4(service, handler, callback_final, 0));
                return true;
            }
            case 1: {
                IInterface iInterface;
                if (code != 1) {
                    return false;
                }
                // Reads the request before the callback binder, in the order the caller writes
                // them.
                final IsReadyToPayRequest request = (IsReadyToPayRequest) ParcelUtil.readTyped(data, IsReadyToPayRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder == null) {
                    iInterface = null;
                } else {
                    iInterface = binder.queryLocalInterface("com.google.android.apps.nbu.paisa.inapp.aidl.IIsReadyToPayServiceCallback");
                    if (iInterface instanceof IsReadyToPayCallbackStub) {
                        iInterface = (IsReadyToPayCallbackStub) iInterface;
                    } else {
                        iInterface = new IsReadyToPayCallbackStub(binder);
                    }
                }
                IsReadyToPayCallbackStub callbackStub = (IsReadyToPayCallbackStub) iInterface;
                ParcelUtil.checkFullyRead(data);
                final IsReadyToPayService isReadyToPayService = (IsReadyToPayService) this.service;
                if (isReadyToPayService.latencyTracker == null) {
                    isReadyToPayService.latencyTracker = ServiceRegistry2.getInstance().createTracker();
                }
                final CallbackQueueProvider paymentClient2 = this.paymentClient;
                final IsReadyToPayCallbackStub callbackStub_final = callbackStub;
                // Same timeout scheme as kind 0 but with 5000 ms, and IsReadyToPayTimeoutHandler
                // also gets the request.
                handler = new Handler(Looper.getMainLooper(), new IsReadyToPayTimeoutHandler(isReadyToPayService, callbackStub_final, request));
                handler.sendEmptyMessageDelayed(1, 5000L);
                String str3 = request.json;
                ChannelCallbackQueue channelClient2 = paymentClient2.getChannel("plugins.gpay.google.com/in_app_sdk");
                String tid = str3;
                String tid_final = tid;
                String str4 = "isReadyToPay";
                ResultCallback4 callback2 = new ResultCallback4(isReadyToPayService, handler, callbackStub_final, 1);
                // Only request.json is forwarded, as the argument of the isReadyToPay call;
                // ResultCallback4 gets 1 for this branch.
                channelClient2.sendWithResult(str4, tid_final, callback2);
                return true;
            }
            default: {
                ReadyToPayCallbackStub callbackStub2;
                if (code != 1) {
                    return false;
                }
                // This interface sends the callback binder first and the bundle after it, the
                // reverse of the other two branches.
                IBinder remote = data.readStrongBinder();
                if (remote == null) {
                    callbackStub2 = null;
                } else {
                    IInterface androidInterface = remote.queryLocalInterface("org.chromium.IsReadyToPayServiceCallback");
                    if (androidInterface instanceof ReadyToPayCallbackStub) {
                        callbackStub2 = (ReadyToPayCallbackStub) androidInterface;
                    } else {
                        callbackStub2 = new ReadyToPayCallbackStub(remote);
                    }
                }
                ReadyToPayCallbackStub chromeCallback = callbackStub2;
                final Bundle requestBundle = (Bundle) ParcelUtil.readTyped(data, Bundle.CREATOR);
                ParcelUtil.checkFullyRead(data);
                Object obj = this.service;
                // Used only as the caller label in logged events.
                String name2 = ((WebPaymentService) obj).getPackageManager().getNameForUid(Binder.getCallingUid());
                // A card request carries "CARD" in the JSON held under "data".
                boolean isCardRequest = false;
                // A null, empty or data-less bundle, or data that fails to parse, counts as a
                // non-card request; parse errors are logged as warnings.
                if (requestBundle != null && !requestBundle.isEmpty() && requestBundle.containsKey("data")) {
                    try {
                        isCardRequest = new JSONObject(requestBundle.getString("data")).optString("").equals("CARD");
                    } catch (JSONException e) {
                        LogUtil.logWithCause(WebPaymentService.logger.atWarning(),
                                "Error handling IS_READY_TO_PAY request while parsing the payment request data for card flow.",
                                "com/google/nbu/paisa/flutter/plugins/webpayment/WebPaymentService",
                                "isCardPaymentRequest", 'n', "WebPaymentService.java", e);
                    }
                }
                if (isCardRequest) {
                    // Card requests are answered here without any channel: events 2 and 3 bracket
                    // the check, and event 3 carries the result.
                    obj = this.service;
                    ((WebPaymentService) obj).logEvent(2, name2, EventType.TOKENIZE_CARD_EVENT, null);
                    try {
                        // Builds a VIEW intent on the card-flow URI to test which activities can
                        // open it.
                        Intent intent = new Intent("android.intent.action.VIEW", WebPaymentService.cardFlowUri);
                        intent.addCategory("android.intent.category.DEFAULT");
                        PackageManager packageManager = ((WebPaymentService) obj).getPackageManager();
                        String packageName = ((WebPaymentService) obj).getPackageName();
                        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 65536);
                        // Ready only when one of the resolved activities belongs to this app.
                        boolean canHandle = false;
                        if (list != null) {
                            Iterator<ResolveInfo> iterator = list.iterator();
                            while (iterator.hasNext()) {
                                ResolveInfo info = iterator.next();
                                if (info.activityInfo != null && packageName.equals(info.activityInfo.packageName)) {
                                    canHandle = true;
                                    break;
                                }
                            }
                        }
                        ((WebPaymentService) obj).logEvent(3, name2, EventType.TOKENIZE_CARD_EVENT, Boolean.valueOf(canHandle));
                        // A RemoteException while replying is logged as severe, and the
                        // transaction still returns true.
                        chromeCallback.sendResult(canHandle);
                    } catch (RemoteException e) {
                        LogUtil.logWithCause(WebPaymentService.logger.atSevere(),
                                "Error responding to IS_READY_TO_PAY card flow request.",
                                "com/google/nbu/paisa/flutter/plugins/webpayment/WebPaymentService",
                                "handleCardReadinessRequest", '\u0087', "WebPaymentService.java", e);
                    }
                    return true;
                }
                // Other requests are logged as pay-flow event 2 and handed to the web-payment
                // channel, with IsReadyToPayResult wrapping the web callback for the later answer.
                obj = this.service;
                ((WebPaymentService) obj).logEvent(2, name2, EventType.PAY_FLOW_EVENT, null);
                this.paymentClient.getChannel("plugins.gpay.google.com/web_payment").dispatch("isReadyToPay", null, new IsReadyToPayResult(chromeCallback), Boolean.valueOf(true));
                return true;
            }
        }
    }
}
