/*
 * Checks the in-app SDK's ready-to-pay binder from end to end. Dart first calls init on the
 * in_app_sdk channel. The test then plays the calling app: it hand-builds a one-way transaction on
 * the bound IsReadyToPayService, whose request JSON must reach Dart as an isReadyToPay call. Dart
 * never answers, so the reply on the caller's callback binder can only come from the service's own
 * timeout.
 */
package com.google.nbu.paisa.flutter.plugins.inappsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import io.flutter.embedding.engine.dart.DartExecutor;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.IsReadyToPayRequest;

/** Another app asks the started program whether its user can pay (IIsReadyToPayService). */
@RunWith(RobolectricTestRunner.class)
public class IsReadyToPayServiceTest {
  @Test
  public void isReadyToPayGoesToTheInAppSdkChannelAndTheTimeoutAnswersFromTheRequest() throws Exception {
    host.FreshProcess.start();
    // dart() reads the engine cached as "SingleIsolateEngine", so it only works after start() has
    // run.
    DartExecutor dart = host.FreshProcess.dart();
    // The Dart side's in-app SDK opens its channel to the services.
    assertEquals("success",
        dart.callFromDart("plugins.gpay.google.com/in_app_sdk", "init", null).kind);

    Intent bind = new Intent(RuntimeEnvironment.getApplication(), IsReadyToPayService.class);
    IsReadyToPayService service = Robolectric.buildService(IsReadyToPayService.class, bind).create().get();
    IBinder binder = service.onBind(bind);

    List<Integer> answers = new ArrayList<>();
    // Plays the caller's callback: enforceInterface rejects any transaction carrying another
    // interface token, and the single int it reads is the answer that gets recorded.
    Binder callback = new Binder() {
      @Override
      protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        data.enforceInterface("com.google.android.apps.nbu.paisa.inapp.aidl.IIsReadyToPayServiceCallback");
        answers.add(data.readInt());
        return true;
      }
    };
    String json = "{\"allowedPaymentMethods\":[{\"type\":\"CARD\"},{\"type\":\"UPI\"}]}";
    Parcel data = Parcel.obtain();
    data.writeInterfaceToken("com.google.android.apps.nbu.paisa.inapp.aidl.IIsReadyToPayService");
    // The 1 marks the request Parcelable as present, the usual AIDL flag written before a nullable
    // Parcelable.
    data.writeInt(1);
    new IsReadyToPayRequest(json).writeToParcel(data, 0);
    data.writeStrongBinder(callback);
    // Rewinds the parcel so the service reads from the interface token onwards, not from past the
    // data just written.
    data.setDataPosition(0);
    // FLAG_ONEWAY means transact returns without a reply, so the answer can only arrive later
    // through the callback.
    assertTrue(binder.transact(1, data, null, IBinder.FLAG_ONEWAY));
    // Runs the tasks already due on the main looper, so the request reaches Dart, but does not
    // move the clock; that is why no answer is expected yet.
    ShadowLooper.idleMainLooper();

    List<Object[]> sent = dart.sentToDart("plugins.gpay.google.com/in_app_sdk");
    // Looks at the last message sent, since earlier traffic on the channel may come before it.
    assertEquals("isReadyToPay", sent.get(sent.size() - 1)[0]);
    assertEquals(json, sent.get(sent.size() - 1)[1]);
    assertTrue(answers.isEmpty());
    // The Dart side stays silent: after 5 s the service answers from the request (a UPI method).
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    // Exactly one answer, 1, which the service derived from the request alone.
    assertEquals(List.of(1), answers);
  }
}
