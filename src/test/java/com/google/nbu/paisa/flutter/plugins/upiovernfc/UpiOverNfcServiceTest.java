/*
 * Plays an NFC reader against the UpiOverNfcService card emulation service by calling
 * processCommandApdu directly. Order matters: a select of the service's own AID comes first, then
 * a write command carrying a UPI URI. The service accepts the write and starts MainActivity with
 * the URI as an extra. A later select of another AID is refused with a different status.
 */
package com.google.nbu.paisa.flutter.plugins.upiovernfc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.nbu.paisa.flutter.gpay.app.MainActivity;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A reader talks to the started program's UPI-over-NFC card emulation service. */
@RunWith(RobolectricTestRunner.class)
public class UpiOverNfcServiceTest {
  @Test
  public void selectThenUriOpensThePaymentAndAForeignAidIsRefused() throws Exception {
    // Grants the manifest's permissions before the service is created, as an installed app on a
    // phone has them.
    host.Run.grantInstallPermissions(RuntimeEnvironment.getApplication());
    UpiOverNfcService service = Robolectric.buildService(UpiOverNfcService.class,
        new Intent("android.nfc.cardemulation.action.HOST_APDU_SERVICE")).create().get();

    // The fifth byte, 5, counts the identifier bytes that follow the four-byte header.
    byte[] select = {0x00, (byte) 0xA4, 0x04, 0x00, 0x05, (byte) 0xF0, 0x55, 0x50, 0x49, 0x01};
    assertArrayEquals(new byte[] {(byte) 0x90, 0x00}, service.processCommandApdu(select, null));

    byte[] uri = "upi://pay?pa=shop@bank&am=10".getBytes(StandardCharsets.UTF_8);
    // Five header bytes, then the URI. Only the second byte (0xD6) and the fifth byte (the URI
    // length, 28 for this URI, giving 33 bytes in all) are set; the rest stay zero.
    byte[] write = new byte[5 + uri.length];
    write[1] = (byte) 0xD6;
    write[4] = (byte) uri.length;
    System.arraycopy(uri, 0, write, 5, uri.length);
    assertArrayEquals(new byte[] {(byte) 0x90, 0x00}, service.processCommandApdu(write, null));
    // Robolectric records the started activity instead of launching it, so the intent can be
    // inspected here.
    Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    assertEquals("upi://pay?pa=shop@bank&am=10", started.getStringExtra("upi_nfc_intent_key_uri"));

    byte[] foreign = {0x00, (byte) 0xA4, 0x04, 0x00, 0x05, (byte) 0xA0, 0x00, 0x00, 0x00, 0x03};
    // Same select layout, other identifier: refused with 6A 82 rather than 90 00.
    assertArrayEquals(new byte[] {0x6A, (byte) 0x82}, service.processCommandApdu(foreign, null));
  }
}
