package com.google.nbu.paisa.flutter.plugins.transactionlistener;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.google.nbu.paisa.flutter.gpay.app.MainActivity;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A tap broadcast without its card info does not reach the transaction listener channel. */
@RunWith(RobolectricTestRunner.class)
public class TapBroadcastReceiverTest {
  @Test
  public void aTapWithoutCardInfoIsDropped() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    host.Run.grantInstallPermissions(app);
    host.FreshProcess.engine(app);
    Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
    FlutterEngine engine = FlutterEngineCache.getInstance().get("SingleIsolateEngine");
    assertEquals("success", engine.getDartExecutor()
        .callFromDart("plugins.gpay.google.com/transaction_listener", "init", null).kind);

    app.sendBroadcast(new Intent().setClass(app, TapBroadcastReceiver.class)
        .putExtra("account_id_extra", "account").putExtra("tap_info_extra", new byte[0]));
    ShadowLooper.idleMainLooper();

    List<Object[]> sent = engine.getDartExecutor().sentToDart("plugins.gpay.google.com/transaction_listener");
    assertEquals(0, sent.size());
  }
}
