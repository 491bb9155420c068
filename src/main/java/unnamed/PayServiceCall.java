/*
 * Bundles many kinds of service request into one ServiceOperation. The kind code given at
 * construction picks the request, and payload carries that kind's single argument. Most kinds cast
 * the client, take its service and wrap the task source in a reply callback. They then write the
 * request, the callback binder and the client app info into a parcel and send it under a
 * kind-specific transaction code, leaving the callback to settle the task. Some kinds settle the
 * task themselves right after sending, and some catch RemoteException and hand it to the task
 * source.
 */
package unnamed;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tapandpay.firstparty.RetrieveInAppPaymentCredentialRequest;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PayServiceCall implements ServiceOperation {
  /**
   * This selects the branch in execute: 0 to 18 each have their own case, and any other value,
   * negatives included, takes the default branch.
   */
  private final int kind;
  /**
   * Its runtime type must match the cast of the chosen kind: a Parcelable for 0 to 4, 9, 11, 13
   * and the default; a WalletKey for 5 and 6; a Context for 7; an AtomicBoolean for 8; a String
   * for 10, 12 and 17; an Activity for 14; a RetrieveInAppPaymentCredentialRequest for 15; an
   * Account for 16; and an object that is both an ApiClient and a ContextHolder for 18. A mismatch
   * throws ClassCastException in execute.
   */
  public final Object payload;

  public PayServiceCall(Object payload, int kind) {
    this.kind = kind;
    this.payload = payload;
  }

  @Override
  public void execute(Object client, Object taskSource) throws RemoteException {
    switch (kind) {
      // Kinds 0 to 4 differ only in callback and transaction code. Kinds 0 and 4 use
      // PayloadResultCallback, 1 and 3 use StatusCompletionCallback, and 2 uses
      // AddressResultCallback. The reply the service sends for each code has to fit the callback
      // paired with it here.
      case 0: {
        PayClient payClient = (PayClient) client;
        PayServiceProxy service = (PayServiceProxy) payClient.getService();
        PayloadResultCallback callback = new PayloadResultCallback((TaskCompletionSource) taskSource);
        ClientAppInfo clientInfo = ClientInfoHelper.getClientInfoFor(payClient.context);
        Parcel data = service.obtainParcel();
        // Parcel fields are read back by position, so the request, the callback binder and the
        // client info keep this order in each kind that writes all three.
        ParcelHelper.writeParcelable(data, (Parcelable) this.payload);
        ParcelHelper.writeBinder(data, callback);
        ParcelHelper.writeParcelable(data, clientInfo);
        service.transact(108, data);
        return;
      }
      case 1: {
        PayClient payClient = (PayClient) client;
        PayServiceProxy service = (PayServiceProxy) payClient.getService();
        StatusCompletionCallback callback = new StatusCompletionCallback((TaskCompletionSource) taskSource);
        ClientAppInfo clientInfo = ClientInfoHelper.getClientInfoFor(payClient.context);
        Parcel data = service.obtainParcel();
        ParcelHelper.writeParcelable(data, (Parcelable) this.payload);
        ParcelHelper.writeBinder(data, callback);
        ParcelHelper.writeParcelable(data, clientInfo);
        service.transact(91, data);
        return;
      }
      case 2: {
        PayClient payClient = (PayClient) client;
        PayServiceProxy service = (PayServiceProxy) payClient.getService();
        AddressResultCallback callback = new AddressResultCallback((TaskCompletionSource) taskSource);
        ClientAppInfo clientInfo = ClientInfoHelper.getClientInfoFor(payClient.context);
        Parcel data = service.obtainParcel();
        ParcelHelper.writeParcelable(data, (Parcelable) this.payload);
        ParcelHelper.writeBinder(data, callback);
        ParcelHelper.writeParcelable(data, clientInfo);
        service.transact(82, data);
        return;
      }
      case 3: {
        PayClient payClient = (PayClient) client;
        PayServiceProxy service = (PayServiceProxy) payClient.getService();
        StatusCompletionCallback callback = new StatusCompletionCallback((TaskCompletionSource) taskSource);
        ClientAppInfo clientInfo = ClientInfoHelper.getClientInfoFor(payClient.context);
        Parcel data = service.obtainParcel();
        ParcelHelper.writeParcelable(data, (Parcelable) this.payload);
        ParcelHelper.writeBinder(data, callback);
        ParcelHelper.writeParcelable(data, clientInfo);
        service.transact(70, data);
        return;
      }
      case 4: {
        PayClient payClient = (PayClient) client;
        PayServiceProxy service = (PayServiceProxy) payClient.getService();
        PayloadResultCallback callback = new PayloadResultCallback((TaskCompletionSource) taskSource);
        ClientAppInfo clientInfo = ClientInfoHelper.getClientInfoFor(payClient.context);
        Parcel data = service.obtainParcel();
        ParcelHelper.writeParcelable(data, (Parcelable) this.payload);
        ParcelHelper.writeBinder(data, callback);
        ParcelHelper.writeParcelable(data, clientInfo);
        service.transact(69, data);
        return;
      }
      // Kinds 5 and 6 call WalletService.configure directly, with no reply callback. They then
      // pass a value to the task source's b method right away: null for 5 and Boolean.TRUE for 6.
      // The two calls differ in the boolean and int they pass.
      case 5: {
        WalletClient walletClient = (WalletClient) client;
        WalletService service = (WalletService) walletClient.getService();
        ClientAppInfo clientInfo = ClientInfoHelper.getClientInfoFor(walletClient.context);
        service.configure((WalletKey) this.payload, true, 1, clientInfo);
        ((TaskCompletionSource) taskSource).b(null);
        return;
      }
      case 6: {
        WalletClient walletClient = (WalletClient) client;
        WalletService service = (WalletService) walletClient.getService();
        ClientAppInfo clientInfo = ClientInfoHelper.getClientInfoFor(walletClient.context);
        service.configure((WalletKey) this.payload, false, 0, clientInfo);
        ((TaskCompletionSource) taskSource).b(Boolean.TRUE);
        return;
      }
      // The Context payload goes into IsReadyCallback rather than into the parcel, which holds
      // only the callback binder and the client info. A RemoteException from getService or
      // transact is caught and passed to the task source's c method instead of propagating.
      case 7: {
        AppClient appClient = (AppClient) client;
        Object payloadContext = this.payload;
        try {
          AppClientImpl service = (AppClientImpl) appClient.getService();
          IsReadyCallback callback = new IsReadyCallback((Context) payloadContext, (TaskCompletionSource) taskSource);
          ClientAppInfo clientInfo = ClientInfoHelper.getClientInfoFor(appClient.context);
          Parcel data = service.obtainParcel();
          ParcelHelper.writeBinder(data, callback);
          ParcelHelper.writeParcelable(data, clientInfo);
          service.transact(224705, data);
          return;
        } catch (RemoteException e) {
          ((TaskCompletionSource) taskSource).c(e);
          return;
        }
      }
      // When the AtomicBoolean is already true, the service is never contacted and the task
      // source's d method receives Boolean.FALSE. Unlike kinds 7 and 9, a RemoteException in this
      // kind propagates out of execute.
      case 8: {
        AppClient appClient = (AppClient) client;
        if (((AtomicBoolean) this.payload).get()) {
          ((TaskCompletionSource) taskSource).d(Boolean.FALSE);
          return;
        }
        AppClientImpl service = (AppClientImpl) appClient.getService();
        StatusCheckCallback callback = new StatusCheckCallback((TaskCompletionSource) taskSource);
        ClientAppInfo clientInfo = ClientInfoHelper.getClientInfoFor(appClient.context);
        Parcel data = service.obtainParcel();
        ParcelHelper.writeBinder(data, callback);
        ParcelHelper.writeParcelable(data, clientInfo);
        service.transact(224704, data);
        return;
      }
      // The callback binder is written before the request here, and client info comes from
      // getClientInfoOrDefault instead of getClientInfoFor. A RemoteException is routed to c as in
      // kind 7.
      case 9: {
        AppClient appClient = (AppClient) client;
        Object request = this.payload;
        try {
          AppClientImpl service = (AppClientImpl) appClient.getService();
          ListCallback callback = new ListCallback((TaskCompletionSource) taskSource);
          ClientAppInfo clientInfo = ClientInfoHelper.getClientInfoOrDefault(appClient.context);
          Parcel data = service.obtainParcel();
          ParcelHelper.writeBinder(data, callback);
          ParcelHelper.writeParcelable(data, (Parcelable) request);
          ParcelHelper.writeParcelable(data, clientInfo);
          service.transact(262101, data);
          return;
        } catch (RemoteException e) {
          ((TaskCompletionSource) taskSource).c(e);
          return;
        }
      }
      // This parcel has no client info: it holds only the callback binder and then the String
      // payload, written with writeString.
      case 10: {
        CheckClient checkClient = (CheckClient) client;
        int apiVersion = CheckApiInfo.apiVersion;
        CheckResultCallback callback = new CheckResultCallback((TaskCompletionSource) taskSource);
        CheckService service = (CheckService) checkClient.getService();
        Parcel data = service.obtainParcel();
        ParcelHelper.writeBinder(data, callback);
        data.writeString((String) this.payload);
        service.transact(3, data);
        return;
      }
      // This kind has the same layout as kind 0, but it sends to the TapService with a TapCallback
      // under code 86.
      case 11: {
        TapClient tapClient = (TapClient) client;
        TapService service = (TapService) tapClient.getService();
        TapCallback callback = new TapCallback((TaskCompletionSource) taskSource);
        ClientAppInfo clientInfo = ClientInfoHelper.getClientInfoFor(tapClient.context);
        Parcel data = service.obtainParcel();
        ParcelHelper.writeParcelable(data, (Parcelable) this.payload);
        ParcelHelper.writeBinder(data, callback);
        ParcelHelper.writeParcelable(data, clientInfo);
        service.transact(86, data);
        return;
      }
      // The String payload is wrapped in a NamedFlag with true as its boolean, so that it can be
      // written as a Parcelable.
      case 12: {
        TapClient tapClient = (TapClient) client;
        TapService service = (TapService) tapClient.getService();
        NamedFlag flag = new NamedFlag((String) this.payload, true);
        StatusCallback callback = new StatusCallback((TaskCompletionSource) taskSource);
        ClientAppInfo clientInfo = ClientInfoHelper.getClientInfoFor(tapClient.context);
        Parcel data = service.obtainParcel();
        ParcelHelper.writeParcelable(data, flag);
        ParcelHelper.writeBinder(data, callback);
        ParcelHelper.writeParcelable(data, clientInfo);
        service.transact(5, data);
        return;
      }
      // This follows the kind 0 layout on the TapService, with a ConfirmStatusCallback and code 1.
      case 13: {
        TapClient tapClient = (TapClient) client;
        TapService service = (TapService) tapClient.getService();
        ConfirmStatusCallback callback = new ConfirmStatusCallback((TaskCompletionSource) taskSource);
        ClientAppInfo clientInfo = ClientInfoHelper.getClientInfoFor(tapClient.context);
        Parcel data = service.obtainParcel();
        ParcelHelper.writeParcelable(data, (Parcelable) this.payload);
        ParcelHelper.writeBinder(data, callback);
        ParcelHelper.writeParcelable(data, clientInfo);
        service.transact(1, data);
        return;
      }
      // This sends an EmptyParcel with an ActivityCallback built from the Activity payload and
      // 768. It then passes null to the task source's d method at once, so the task never waits
      // for the reply.
      case 14: {
        TapClient tapClient = (TapClient) client;
        TapService service = (TapService) tapClient.getService();
        EmptyParcel request = new EmptyParcel();
        ActivityCallback callback = new ActivityCallback((Activity) this.payload, 768);
        ClientAppInfo clientInfo = ClientInfoHelper.getClientInfoFor(tapClient.context);
        Parcel data = service.obtainParcel();
        ParcelHelper.writeParcelable(data, request);
        ParcelHelper.writeBinder(data, callback);
        ParcelHelper.writeParcelable(data, clientInfo);
        service.transact(12, data);
        ((TaskCompletionSource) taskSource).d(null);
        return;
      }
      // No parcel is built here; the request, the callback and the client info go straight to
      // TapService.requestCredential.
      case 15: {
        TapClient tapClient = (TapClient) client;
        TapService service = (TapService) tapClient.getService();
        DeleteStatusCallback callback = new DeleteStatusCallback((TaskCompletionSource) taskSource);
        ClientAppInfo clientInfo = ClientInfoHelper.getClientInfoFor(tapClient.context);
        service.requestCredential((RetrieveInAppPaymentCredentialRequest) this.payload, callback, clientInfo);
        return;
      }
      // The Account payload is wrapped in an AccountToggle with false before being written.
      case 16: {
        TapClient tapClient = (TapClient) client;
        TapService service = (TapService) tapClient.getService();
        AccountToggle toggle = new AccountToggle(false, (Account) this.payload);
        TokenResultCallback2 callback = new TokenResultCallback2((TaskCompletionSource) taskSource);
        ClientAppInfo clientInfo = ClientInfoHelper.getClientInfoFor(tapClient.context);
        Parcel data = service.obtainParcel();
        ParcelHelper.writeParcelable(data, toggle);
        ParcelHelper.writeBinder(data, callback);
        ParcelHelper.writeParcelable(data, clientInfo);
        service.transact(2, data);
        return;
      }
      // The String payload is wrapped in a ParcelableString so that it can be written as a
      // Parcelable.
      case 17: {
        TapClient tapClient = (TapClient) client;
        TapService service = (TapService) tapClient.getService();
        ParcelableString request = new ParcelableString((String) this.payload);
        StringRequestCallback callback = new StringRequestCallback((TaskCompletionSource) taskSource);
        ClientAppInfo clientInfo = ClientInfoHelper.getClientInfoFor(tapClient.context);
        Parcel data = service.obtainParcel();
        ParcelHelper.writeParcelable(data, request);
        ParcelHelper.writeBinder(data, callback);
        ParcelHelper.writeParcelable(data, clientInfo);
        service.transact(3, data);
        return;
      }
      // No transaction is sent in this kind. The client is a ServiceLink, and connect receives the
      // key from the holder's settings, which must be a ClientKey, then null, then a
      // ContextCallback carrying both the holder and the task.
      case 18: {
        ServiceLink link = (ServiceLink) client;
        Object holder = this.payload;
        ContextCallback callback = new ContextCallback((ContextHolder) holder, (TaskCompletionSource) taskSource);
        link.connect(((ClientKey) ((ApiClient) holder).settings).key, null, callback);
        return;
      }
      // This writes the request, then the client's extras Bundle, then the callback binder, and
      // sends them with transactOneWay. A RemoteException is logged and turned into a direct
      // onIsReadyToPayResult call with Status.c and false, so the callback still receives a
      // result.
      default: {
        ReadyClient readyClient = (ReadyClient) client;
        ReadyCallback callback = new ReadyCallbackImpl((TaskCompletionSource) taskSource);
        Object request = this.payload;
        try {
          ReadyService service = (ReadyService) readyClient.getService();
          Bundle extras = readyClient.getExtras();
          Parcel data = service.obtainParcel();
          ParcelHelper.writeParcelable(data, (Parcelable) request);
          ParcelHelper.writeParcelable(data, extras);
          ParcelHelper.writeBinder(data, callback);
          service.transactOneWay(14, data);
        } catch (RemoteException e) {
          Log.e("WalletClientImpl", "RemoteException during isReadyToPay", e);
          callback.onIsReadyToPayResult(Status.c, false);
        }
        return;
      }
    }
  }
}
