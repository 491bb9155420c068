/*
 * Tests the payment-methods request through the bound PaymentService. askForPaymentMethods starts
 * a new process, optionally preloads Dart's reply, installs a calling merchant app and makes
 * transaction 2 with a callback binder. The callback records, in order, the error string, the
 * typed list of parcelled methods when one is present, and the extras Bundle when its flag is
 * nonzero. One test leaves Dart silent and moves the clock two minutes to hear TIMEOUT. The other
 * preloads a PaymentData answer and checks that it arrives at once.
 */
package com.google.nbu.paisa.flutter.plugins.inappsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;

import io.flutter.embedding.engine.dart.DartExecutor;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;

import unnamed.PaymentMethodInfo;
import unnamed.ProtoMessage2;

/** A merchant app asks the started program for its user's payment methods (IPaymentService). */
@RunWith(RobolectricTestRunner.class)
public class PaymentServiceTest {
  @Test
  public void paymentMethodsRequestCarriesTheCallerAndTimesOutWithTimeout() throws Exception {
    // With null, no Dart answer is preloaded, so the request stays pending until the clock is
    // moved.
    List<Object> heard = askForPaymentMethods(null);
    DartExecutor dart = host.FreshProcess.dart();

    List<Object[]> sent = dart.sentToDart("plugins.gpay.google.com/in_app_sdk");
    Object[] call = sent.get(sent.size() - 1);
    assertEquals("fetchEligiblePaymentMethods", call[0]);
    // ISO_8859_1 maps each byte to exactly one char, so the serialized request can be searched for
    // ASCII strings without decoding errors.
    String request = new String((byte[]) call[1], StandardCharsets.ISO_8859_1);
    // The package name comes from installCaller; the second string comes from the values written
    // into the transaction's parcel.
    assertTrue(request, request.contains("com.example.merchant") && request.contains("merchant-garbler"));
    // The Dart side stays silent: after two minutes the merchant hears TIMEOUT.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120));
    // Only the error string is heard: the method list read back as null and the extras flag as
    // zero.
    assertEquals(List.of("TIMEOUT"), heard);
  }

  @Test
  public void paymentMethodsAnswerCarriesWhatTheDartSideReplied() throws Exception {
    String method = "{\"@message\":\"unnamed.PaymentMethodInfo\",\"name\":";
    // With "@message", Run.toJava builds the protocol message and returns its serialized bytes,
    // which is the form answerFromDart is given.
    byte[] answer = (byte[]) host.Run.toJava("{\"@message\":\"unnamed.PaymentData\",\"funnelId\":\"funnel-7\","
        + "\"merchantId\":\"merchant-42\",\"expiryWindowInMinutes\":15,"
        + "\"methods\":[" + method + "\"UPI\"}," + method + "\"CARD\"}]}");
    // The merchant hears at once, without the clock moving towards the two-minute timeout.
    List<Object> heard = askForPaymentMethods(answer);
    // A null error string means success; index 1 then holds the method list and index 2 the extras
    // Bundle.
    assertEquals(null, heard.get(0));
    List<String> names = new ArrayList<>();
    // Each carried entry holds one serialized PaymentMethodInfo, which is parsed back against its
    // DEFAULT_INSTANCE to read its name.
    for (ProtoParsers$InternalDontUse<?> carried : (List<ProtoParsers$InternalDontUse<?>>) heard.get(1)) {
      names.add(ProtoMessage2.parseFrom(PaymentMethodInfo.DEFAULT_INSTANCE, carried.a).name);
    }
    assertEquals(List.of("UPI", "CARD"), names);
    Bundle data = (Bundle) heard.get(2);
    // The Bundle keys are snake_case forms of the PaymentData fields set in the answer above.
    assertEquals("funnel-7", data.getString("funnel_id"));
    assertEquals("merchant-42", data.getString("merchant_id"));
    assertEquals(15, data.getInt("expiry_window_in_minutes"));
  }

  /**
   * A merchant app binds the started program's service and asks for payment methods, which the
   * Dart side answers with dartAnswer when given; the list gets the error the merchant hears, then
   * the methods and the answer's extras.
   */
  private static List<Object> askForPaymentMethods(byte[] dartAnswer) throws Exception {
    host.FreshProcess.start();
    // The preload must follow start(), because start() resets the engine through
    // FreshProcess.engine, which forgets every answer registered before it.
    if (dartAnswer != null) {
      DartExecutor.answerFromDart("plugins.gpay.google.com/in_app_sdk", "fetchEligiblePaymentMethods", dartAnswer);
    }
    DartExecutor dart = host.FreshProcess.dart();
    // Dart's init on the channel comes before the bind, as in the ready-to-pay test.
    dart.callFromDart("plugins.gpay.google.com/in_app_sdk", "init", null);
    // The merchant app that binds: its uid, package and signing certificate.
    host.Run.installCaller(RuntimeEnvironment.getApplication(), "com.example.merchant");

    // installCaller has already set the binder's calling uid, so the service sees the merchant app
    // as the caller.
    Intent bind = new Intent(RuntimeEnvironment.getApplication(), PaymentService.class);
    PaymentService service = Robolectric.buildService(PaymentService.class, bind).create().get();
    IBinder binder = service.onBind(bind);
    List<Object> heard = new ArrayList<>();
    Binder callback = new Binder() {
      @Override
      protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        data.enforceInterface("com.google.android.apps.nbu.paisa.inapp.aidl.IPaymentServiceCallback");
        heard.add(data.readString());
        // createTypedArrayList returns null when the writer wrote a null list, and the null list
        // is then left out of what was heard.
        List<?> methods = data.createTypedArrayList(ProtoParsers$InternalDontUse.CREATOR);
        if (methods != null) {
          heard.add(methods);
        }
        // A nonzero int flags a Bundle that follows; zero means none was written.
        if (data.readInt() != 0) {
          heard.add(data.readBundle(getClass().getClassLoader()));
        }
        return true;
      }
    };
    Parcel data = Parcel.obtain();
    data.writeInterfaceToken("com.google.android.apps.nbu.paisa.inapp.aidl.IPaymentService");
    // The values go in the order the service reads them: an int, two strings, a 1 marking the
    // Bundle as present, the Bundle itself, then the callback.
    data.writeInt(1);
    data.writeString("merchant-key");
    data.writeString("merchant-garbler");
    data.writeInt(1);
    data.writeBundle(new Bundle());
    data.writeStrongBinder(callback);
    data.setDataPosition(0);
    // Transaction code 2 is one-way, so transact returns at once and the result comes through the
    // callback.
    assertTrue(binder.transact(2, data, null, IBinder.FLAG_ONEWAY));
    ShadowLooper.idleMainLooper();
    return heard;
  }
}
