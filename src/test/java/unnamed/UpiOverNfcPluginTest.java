package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;

import com.google.nbu.paisa.flutter.gpay.app.MainActivity;
import com.google.nbu.paisa.flutter.plugins.upiovernfc.UpiOverNfcService;

import io.flutter.embedding.engine.dart.DartExecutor;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNfcAdapter;

/** The Dart side reads NFC and switches UPI over NFC on the started program's upi_over_nfc channel. */
@RunWith(RobolectricTestRunner.class)
public class UpiOverNfcPluginTest {
  @Test
  public void nfcStateAndTheServiceSwitchReachTheCardEmulationService() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
    shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION, true);
    host.FreshProcess.start();
    ((ShadowNfcAdapter) org.robolectric.shadow.api.Shadow.extract(NfcAdapter.getDefaultAdapter(app)))
        .setEnabled(true);
    DartExecutor dart = host.FreshProcess.dart();
    String channel = "plugins.gpay.google.com/upi_over_nfc";

    assertEquals(true, dart.callFromDart(channel, "isNfcEnabled", null).result);
    assertEquals("success", dart.callFromDart(channel, "setUpiOverNfcServiceEnabled",
        Map.of("is_service_enabled", false, "is_litex_enabled", true)).kind);

    assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, app.getPackageManager()
        .getComponentEnabledSetting(new ComponentName(app, UpiOverNfcService.class)));
    // The extended AID is answered once LiteX is on.
    UpiOverNfcService service = Robolectric.buildService(UpiOverNfcService.class).create().get();
    byte[] select = {0x00, (byte) 0xA4, 0x04, 0x00, 0x05, (byte) 0xF0, 0x55, 0x50, 0x49, 0x03};
    assertArrayEquals(new byte[] {(byte) 0x90, 0x00}, service.processCommandApdu(select, null));
  }

  @Test
  public void readerModeStartsAgainOnTheRecreatedActivity() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
    shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION, true);
    host.FreshProcess.fresh();
    ActivityController<MainActivity> main =
        Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
    ((ShadowNfcAdapter) org.robolectric.shadow.api.Shadow.extract(NfcAdapter.getDefaultAdapter(app)))
        .setEnabled(true);
    DartExecutor dart = host.FreshProcess.dart();
    String channel = "plugins.gpay.google.com/upi_over_nfc";

    assertEquals("success", dart.callFromDart(channel, "startNfcReaderMode", true).kind);
    main.recreate();
    assertEquals("success", dart.callFromDart(channel, "startNfcReaderMode", true).kind);
  }
}
