package com.google.android.apps.nbu.paisa.libraries.microapp.plugins.getcurrentlocation;

import host.Run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import com.google.android.apps.nbu.paisa.user.microapp.apipermissions.ApiPermissionsActivity;
import com.google.android.apps.nbu.paisa.user.microapp.shell.MicroappCalls;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.ConsentType;
import unnamed.LocationProvider;

@RunWith(RobolectricTestRunner.class)
public class GetCurrentLocationPluginTest {
    /** With the account's consent and location on, the microapp gets the device's last location. */
    @Test
    public void answersTheLocationOnceConsented() throws Exception {
        Run.grantInstallPermissions(RuntimeEnvironment.getApplication());
        RuntimeEnvironment.getApplication().getSharedPreferences(LocationProvider.PREFERENCES, Context.MODE_PRIVATE).edit()
                .putBoolean(LocationProvider.key("0", ConsentType.LOCATION), true).commit();
        MicroappCalls shell = new MicroappCalls("storefront", "getCurrentLocation");
        LocationManager manager = (LocationManager) shell.activity.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLocationEnabled(true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(12.5);
        here.setLongitude(77.25);
        here.setAccuracy(5f);
        shadowOf(manager).simulateLocation(here);

        assertEquals("1:{\"latitude\":12.5,\"longitude\":77.25,\"accuracy\":5}",
                shell.call("getCurrentLocation", "", "{}"));
    }

    /** The consent screen the call opened answers {@code result}. */
    private static void answerConsent(MicroappCalls shell, int result) {
        assertEquals(ApiPermissionsActivity.class.getName(), shell.answer(result, null).getComponent().getClassName());
    }

    /**
     * Without consent the consent screen opens; the user backing out refuses the call, and a
     * consent given while location is off is refused as such.
     */
    @Test
    public void asksForConsentAndRefusesWithoutIt() {
        MicroappCalls shell = new MicroappCalls("storefront", "getCurrentLocation");
        shadowOf((LocationManager) shell.activity.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(false);
        assertNull(shell.call("getCurrentLocation", "", "{}"));
        answerConsent(shell, Activity.RESULT_CANCELED);
        assertEquals("7:API_PERMISSION_DENIED", shell.lastAnswer());
        shell.call("getCurrentLocation", "", "{}");
        answerConsent(shell, Activity.RESULT_OK);
        assertEquals("9:Location is turned off", shell.lastAnswer());
    }
}
