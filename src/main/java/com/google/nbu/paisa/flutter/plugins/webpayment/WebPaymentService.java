package com.google.nbu.paisa.flutter.plugins.webpayment;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.ClassLogger;
import unnamed.CallbackQueueProvider;
import unnamed.PaymentServiceStub;

/**
 * Bound Service that returns an IBinder of the web payment interface.
 */
public final class WebPaymentService extends Service {
  public static final ClassLogger logger =
      ClassLogger.create("com/google/nbu/paisa/flutter/plugins/webpayment/WebPaymentService");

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
