/*
 * Checks that a broadcast with no extras, sent to InAppTransactionBroadcastReceiver, reaches Dart
 * as one logInAppTransaction call. The process is launched through the launcher first, and Dart
 * calls init on the channel before the broadcast is sent.
 */
package com.google.nbu.paisa.flutter.plugins.transactionlistener;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.nbu.paisa.flutter.gpay.app.MainActivity;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The transaction listener's broadcasts reach Dart once Dart has called "init" on the channel. */
@RunWith(RobolectricTestRunner.class)
public class TransactionBroadcastsTest {
  private static final String CHANNEL = "plugins.gpay.google.com/transaction_listener";

  @Test
  public void inAppTransactionBroadcastIsHandedToDart() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // launch() goes through LauncherActivity; the engine is then looked up by the cached id that
    // MainActivity reports.
    MainActivity main = host.FreshProcess.launch();
    FlutterEngine engine = FlutterEngineCache.getInstance().get(main.getCachedEngineId());
    // init must come before the broadcast, since broadcasts reach Dart only once Dart has called
    // it.
    engine.getDartExecutor().callFromDart(CHANNEL, "init", null);

    app.sendBroadcast(new Intent().setClass(app, InAppTransactionBroadcastReceiver.class));
    // Runs the main looper's pending tasks, which delivers the broadcast and the receiver's call
    // to Dart.
    shadowOf(Looper.getMainLooper()).idle();

    List<Object[]> sent = engine.getDartExecutor().sentToDart(CHANNEL);
    // Exactly one call reached Dart.
    assertEquals(1, sent.size());
    assertEquals("logInAppTransaction", sent.get(0)[0]);
  }
}
