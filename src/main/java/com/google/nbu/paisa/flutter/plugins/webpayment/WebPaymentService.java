package com.google.nbu.paisa.flutter.plugins.webpayment;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import unnamed.ClassLogger;
import unnamed.DispatchTask3;
import unnamed.EventPayload;
import unnamed.EventType;
import unnamed.CallbackQueueProvider;
import unnamed.PaymentServiceStub;

/**
 * Bound Service that returns an IBinder of the web payment interface.
 */
public final class WebPaymentService extends Service {
  public static final ClassLogger logger =
      ClassLogger.create("com/google/nbu/paisa/flutter/plugins/webpayment/WebPaymentService");

  /** The card flow deep link that this app's TokenizedCardIntentFilter answers. */
  public static final Uri cardFlowUri = Uri.parse("gpay://card/pay");

  /**
   * Logs a ready-to-pay step for the calling package: stage 2 when a request arrives, stage 3 with
   * the answer given. The event is logged on the main thread through the application's Clearcut
   * listener.
   */
  public void logEvent(int stage, String callingPackage, EventType eventType, Boolean canHandle) {
    EventPayload payload = new EventPayload(stage, callingPackage, canHandle);
    new Handler(Looper.getMainLooper()).post(new DispatchTask3(this, payload, eventType, 17));
  }

  @Override
  public IBinder onBind(Intent unused) {
    logger
        .atInfo()
        .withCallSite(
            "com/google/nbu/paisa/flutter/plugins/webpayment/WebPaymentService",
            "onBind",
            28,
            "WebPaymentService.java")
        .log("Binding web payment service.");

    // Each bind creates a new binder. The cast throws ClassCastException if the Application does
    // not implement CallbackQueueProvider.
    PaymentServiceStub binder =
        new PaymentServiceStub(this, (CallbackQueueProvider) this.getApplication(), 3);

    return binder;
  }
}
