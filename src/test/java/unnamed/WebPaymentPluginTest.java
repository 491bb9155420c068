/*
 * Builds a PAY intent aimed at MainActivity that carries a total, one method name and that
 * method's data, and starts a fresh process with it. The Dart side then calls init on the
 * web_payment channel. After the main looper runs, the last message the host sent to Dart on that
 * channel must be a pay call whose encoded arguments contain the method name.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.google.nbu.paisa.flutter.gpay.app.MainActivity;

import io.flutter.embedding.engine.dart.DartExecutor;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A browser's payment request reaches the Dart side once it opens the web_payment channel. */
@RunWith(RobolectricTestRunner.class)
public class WebPaymentPluginTest {
  @Test
  public void payIntentIsHandedToDartOnInit() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    ArrayList<String> methods = new ArrayList<>(List.of("https://tez.google.com/pay"));
    Bundle methodData = new Bundle();
    // The method name is both the only entry of methodNames and the key of its data in this
    // Bundle.
    methodData.putString("https://tez.google.com/pay", "{\"pa\":\"shop@bank\",\"pn\":\"Shop\",\"tr\":\"T1\"}");
    Intent pay = new Intent("org.chromium.intent.action.PAY").setClass(app, MainActivity.class)
        .putExtra("total", "{\"currency\":\"INR\",\"value\":\"10.00\"}")
        .putStringArrayListExtra("methodNames", methods)
        .putExtra("methodData", methodData);
    host.FreshProcess.start(pay);
    DartExecutor dart = host.FreshProcess.dart();

    assertEquals("success", dart.callFromDart("plugins.gpay.google.com/web_payment", "init", null).kind);
    // Runs the main looper's queued tasks before the sent messages are read, so anything that init
    // posted there is included.
    ShadowLooper.idleMainLooper();
    List<Object[]> sent = dart.sentToDart("plugins.gpay.google.com/web_payment");
    // Each sent entry holds a method name at index 0 and its encoded arguments at index 1, and
    // only the last entry is checked.
    assertEquals("pay", sent.get(sent.size() - 1)[0]);
    // ISO-8859-1 maps every byte to exactly one char, so the ASCII URL inside the encoded bytes
    // can be found with contains without decoding the message format.
    String request = new String((byte[]) sent.get(sent.size() - 1)[1], java.nio.charset.StandardCharsets.ISO_8859_1);
    assertTrue(request, request.contains("https://tez.google.com/pay"));
  }
}
