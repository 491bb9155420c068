/*
 * Drives the getCurrentLocation plugin through the microapp shell with a simulated location
 * manager. A call that needs consent returns null and waits for the permission page; answering the
 * page completes it. An allowed call reports the device's current location, a denial refuses it,
 * and location turned off refuses a consented call. shellAt grants permissions and turns location
 * on before the call.
 */
package com.google.android.apps.nbu.paisa.libraries.microapp.plugins.getcurrentlocation;

import host.Run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import com.google.android.apps.nbu.paisa.user.R;
import com.google.android.apps.nbu.paisa.user.microapp.apipermissions.ApiPermissionsActivity;
import com.google.android.apps.nbu.paisa.user.microapp.shell.MicroappCalls;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class GetCurrentLocationPluginTest {
    /**
     * Accuracy 5 is fixed here, so every expected answer ends in "accuracy":5.
     */
    private static Location at(double latitude, double longitude) {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setAccuracy(5f);
        return here;
    }

    /** The storefront microapp in the shell, on a device at that place with location on. */
    private static MicroappCalls shellAt(double latitude, double longitude) throws Exception {
        // Install-time permissions are granted to the test application before the shell is built.
        Run.grantInstallPermissions(RuntimeEnvironment.getApplication());
        MicroappCalls shell = new MicroappCalls("storefront", "getCurrentLocation");
        LocationManager manager = (LocationManager) shell.activity.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLocationEnabled(true);
        shadowOf(manager).simulateLocation(at(latitude, longitude));
        return shell;
    }

    /**
     * Without the account's consent the permission page asks; allowed there once, the microapp gets
     * the device's last location, and later calls get it without asking.
     */
    @Test
    public void answersTheLocationOnceAllowedOnThePage() throws Exception {
        MicroappCalls shell = shellAt(12.5, 77.25);
        LocationManager manager = (LocationManager) shell.activity.getSystemService(Context.LOCATION_SERVICE);

        // A null return means the answer is deferred until the permission page is answered.
        assertNull(shell.call("getCurrentLocation", "", "{}"));
        shell.answerOnPage(true);
        // The answer is a numeric code, a colon, then JSON; whole-number values print without a
        // fraction, as in 13 and 5.
        assertEquals("1:{\"latitude\":12.5,\"longitude\":77.25,\"accuracy\":5}", shell.lastAnswer());
        // A new location here shows that a later call reads the device's current location and does
        // not reuse the first answer.
        shadowOf(manager).simulateLocation(at(13, 77.5));
        assertEquals("1:{\"latitude\":13,\"longitude\":77.5,\"accuracy\":5}",
                shell.call("getCurrentLocation", "", "{}"));
        // The allowed call opens no page, because consent was kept from the first call.
        assertNull(shadowOf(shell.activity).getNextStartedActivityForResult());
    }

    /**
     * A call that asks to skip the consent page opens the consent screen, which shows no page and
     * answers as allowed: the microapp gets the location without a tap.
     */
    @Test
    public void skipConsentUiAnswersTheLocationWithNoPageShown() throws Exception {
        MicroappCalls shell = shellAt(12.5, 77.25);

        // The skip flag still defers the answer: an activity is started and the call returns null.
        assertNull(shell.call("getCurrentLocation", "", "{\"flags\":[\"skipLocationConsentUi\"]}"));
        ShadowActivity.IntentForResult started = shadowOf(shell.activity).getNextStartedActivityForResult();
        ApiPermissionsActivity page = Robolectric.buildActivity(ApiPermissionsActivity.class, started.intent).setup().get();
        // The consent screen shows no allow button and finishes on its own.
        assertNull(page.findViewById(R.id.api_permissions_allow));
        assertTrue(page.isFinishing());
        // The page's result code goes back to the shell; idling the main looper runs the queued
        // work that writes the answer.
        shadowOf(shell.activity).receiveResult(started.intent, shadowOf(page).getResultCode(), null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1:{\"latitude\":12.5,\"longitude\":77.25,\"accuracy\":5}", shell.lastAnswer());
    }

    /**
     * Denied on the permission page, the call is refused and the next call asks again; a consent
     * given while location is off is refused as such.
     */
    @Test
    public void asksForConsentAndRefusesWithoutIt() {
        MicroappCalls shell = new MicroappCalls("storefront", "getCurrentLocation");
        // Location is off and this shell skips shellAt, so no location is simulated.
        shadowOf((LocationManager) shell.activity.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(false);
        assertNull(shell.call("getCurrentLocation", "", "{}"));
        shell.answerOnPage(false);
        // A denial answers with code 7.
        assertEquals("7:API_PERMISSION_DENIED", shell.lastAnswer());
        // The denial was not kept, so this call opens the permission page again.
        shell.call("getCurrentLocation", "", "{}");
        shell.answerOnPage(true);
        // Consent now given, the call still fails with code 9 because location is off.
        assertEquals("9:Location is turned off", shell.lastAnswer());
    }
}
