/*
 * Tests the web payment ready-to-pay binder as a browser would call it. After Dart calls init on
 * the web_payment channel, a one-way transaction carries the callback binder and then a Bundle
 * holding the request JSON under "data". The service forwards it to Dart as isReadyToPay. Dart
 * never answers, and the service replies 1, meaning ready, on the callback. The wait polls in real
 * time, which is why answers is a CopyOnWriteArrayList that another thread may fill.
 */
package com.google.nbu.paisa.flutter.plugins.webpayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import io.flutter.embedding.engine.dart.DartExecutor;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A browser asks the started program whether it can answer a web payment request. */
@RunWith(RobolectricTestRunner.class)
public class WebPaymentServiceTest {
  @Test
  public void isReadyToPayAsksTheWebPaymentChannelAndAnswersReadyWhenItStaysSilent() throws Exception {
    host.FreshProcess.start();
    DartExecutor dart = host.FreshProcess.dart();
    assertEquals("success", dart
        .callFromDart("plugins.gpay.google.com/web_payment", "init", null).kind);

    // The bind intent carries the IS_READY_TO_PAY action, and the service's onBind receives that
    // same intent.
    Intent bind = new Intent("org.chromium.intent.action.IS_READY_TO_PAY")
        .setClass(RuntimeEnvironment.getApplication(), WebPaymentService.class);
    WebPaymentService service = Robolectric.buildService(WebPaymentService.class, bind).create().get();
    IBinder binder = service.onBind(bind);
    List<Integer> answers = new CopyOnWriteArrayList<>();
    Binder callback = new Binder() {
      @Override
      protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        data.enforceInterface("org.chromium.IsReadyToPayServiceCallback");
        answers.add(data.readInt());
        return true;
      }
    };
    Bundle request = new Bundle();
    request.putString("data", "{\"supportedMethods\":\"https://tez.google.com/pay\"}");
    Parcel data = Parcel.obtain();
    data.writeInterfaceToken("org.chromium.IsReadyToPayService");
    // Here the callback binder is written before the Bundle, the reverse of the in-app SDK's
    // parcel layout.
    data.writeStrongBinder(callback);
    // The 1 marks the Bundle as present.
    data.writeInt(1);
    data.writeBundle(request);
    data.setDataPosition(0);
    assertTrue(binder.transact(1, data, null, IBinder.FLAG_ONEWAY));
    // Runs what the transaction posted, so the isReadyToPay call has reached Dart before the check
    // below.
    ShadowLooper.idleMainLooper();

    List<Object[]> sent = dart.sentToDart("plugins.gpay.google.com/web_payment");
    assertEquals("isReadyToPay", sent.get(sent.size() - 1)[0]);
    // No Dart answer within 350 ms: the browser hears "ready".
    for (int i = 0; i < 40 && answers.isEmpty(); i++) {
      Thread.sleep(50);
    }
    // Exactly one answer, 1, meaning ready.
    assertEquals(List.of(1), answers);
  }
}
