/*
 * Tests TapBroadcastReceiver delivering taps to the transaction_listener channel. startedEngine
 * starts a new process and has Dart call init on that channel, which both tests need before they
 * send anything. Each test then sends an explicit broadcast with the account, card and tap extras
 * and counts the calls that reached Dart. A tap record with its flag set is logged as
 * logTransitTapTransaction, while a broadcast without card_info_extra sends nothing.
 */
package com.google.nbu.paisa.flutter.plugins.transactionlistener;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.google.android.gms.tapandpay.firstparty.CardInfo;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import unnamed.CountedRecord;
import unnamed.FlagRecord;

/**
 * A tap broadcast reaches the transaction listener channel by its tap info's fields; one without
 * its card info is dropped.
 */
@RunWith(RobolectricTestRunner.class)
public class TapBroadcastReceiverTest {
  private FlutterEngine startedEngine(Application app) throws Exception {
    host.FreshProcess.start();
    // Takes the engine cached under the same id that FreshProcess.dart() uses; start() must have
    // cached it first.
    FlutterEngine engine = FlutterEngineCache.getInstance().get("SingleIsolateEngine");
    assertEquals("success", engine.getDartExecutor()
        .callFromDart("plugins.gpay.google.com/transaction_listener", "init", null).kind);
    return engine;
  }

  @Test
  public void aTransitTapIsLoggedAsOne() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    FlutterEngine engine = startedEngine(app);
    // The tap info: a name, both count bits, and the transit flag (FlagRecord.enabled).
    FlagRecord flag = FlagRecord.DEFAULT_INSTANCE.newMutableInstance();
    flag.enabled = true;
    CountedRecord tap = CountedRecord.DEFAULT_INSTANCE.newMutableInstance();
    tap.text = "Metro";
    // 3 is 0b11, which sets the two low bits that the comment above calls both count bits.
    tap.bitField0 = 3;
    tap.flagRecord = flag;

    app.sendBroadcast(new Intent().setClass(app, TapBroadcastReceiver.class)
        .putExtra("account_id_extra", "account").putExtra("card_info_extra", new CardInfo())
        .putExtra("tap_info_extra", tap.toByteArray()));
    // Delivers the broadcast and runs whatever the receiver posted to the main looper, so any call
    // to Dart has been made before the count.
    ShadowLooper.idleMainLooper();

    List<Object[]> sent = engine.getDartExecutor().sentToDart("plugins.gpay.google.com/transaction_listener");
    // Exactly one call, so the tap was neither dropped nor sent twice.
    assertEquals(1, sent.size());
    assertEquals("logTransitTapTransaction", sent.get(0)[0]);
  }

  @Test
  public void aTapWithoutCardInfoIsDropped() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    FlutterEngine engine = startedEngine(app);

    app.sendBroadcast(new Intent().setClass(app, TapBroadcastReceiver.class)
        .putExtra("account_id_extra", "account").putExtra("tap_info_extra", new byte[0]));
    ShadowLooper.idleMainLooper();

    List<Object[]> sent = engine.getDartExecutor().sentToDart("plugins.gpay.google.com/transaction_listener");
    // Zero calls: the receiver dropped the tap without sending anything to Dart.
    assertEquals(0, sent.size());
  }
}
