package com.google.android.apps.nbu.paisa.libraries.microapp.plugins.getcurrentlocation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import com.google.android.apps.nbu.paisa.libraries.microapp.framework.activitymixin.StartActivityMixin;
import com.google.android.apps.nbu.paisa.user.microapp.apipermissions.ApiPermissionsActivity;
import com.google.android.apps.nbu.paisa.user.microapp.shell.MicroappShell;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import unnamed.AccountId;
import unnamed.Clock;
import unnamed.ConsentType;
import unnamed.LocationClient;
import unnamed.LocationOptions;
import unnamed.LocationProvider;
import unnamed.LocationRequest;
import unnamed.ProtoRegistry;

@RunWith(RobolectricTestRunner.class)
public class GetCurrentLocationPluginTest {
    private static GetCurrentLocationPlugin plugin(MicroappShell shell) {
        GetCurrentLocationPlugin plugin = new GetCurrentLocationPlugin(
                new LocationClient(shell.activity, Looper.getMainLooper(), null, null, null), shell.host,
                new AccountId(shell.activity, ApiPermissionsActivity.class, 0), new LocationProvider(shell.activity),
                new Clock(), ProtoRegistry.getDefault(), new StartActivityMixin(shell.host));
        plugin.setCallback(shell.callback);
        plugin.onCreate();
        return plugin;
    }

    /** The microapp's location request, as the shell hands it over; its answer as text. */
    private static String ask(MicroappShell shell, GetCurrentLocationPlugin plugin, LocationRequest request) {
        plugin.handleRequest(request);
        shadowOf(Looper.getMainLooper()).idle();
        return String.valueOf(shell.answers.get(request));
    }

    /** With the account's consent and location on, the microapp gets the device's last location. */
    @Test
    public void answersTheLocationOnceConsented() {
        MicroappShell shell = new MicroappShell("storefront");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shell.activity.getSharedPreferences(LocationProvider.PREFERENCES, Context.MODE_PRIVATE).edit()
                .putBoolean(LocationProvider.key("acct", ConsentType.LOCATION), true).commit();
        LocationManager manager = (LocationManager) shell.activity.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLocationEnabled(true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(12.5);
        here.setLongitude(77.25);
        here.setAccuracy(5f);
        shadowOf(manager).simulateLocation(here);

        LocationRequest request = new LocationRequest(new LocationOptions("acct", "shop", List.of()));
        assertEquals("1:{\"latitude\":12.5,\"longitude\":77.25,\"accuracy\":5}",
                ask(shell, plugin(shell), request));
    }

    /** Without consent the consent screen opens for the account; with location off the request is refused. */
    @Test
    public void asksForConsentAndRefusesWhileLocationIsOff() {
        MicroappShell shell = new MicroappShell("storefront");
        GetCurrentLocationPlugin plugin = plugin(shell);
        ask(shell, plugin, new LocationRequest(new LocationOptions("acct", "shop", List.of())));
        ShadowActivity.IntentForResult consent = shadowOf(shell.activity).getNextStartedActivityForResult();
        assertEquals(ApiPermissionsActivity.class.getName(), consent.intent.getComponent().getClassName());

        shadowOf((LocationManager) shell.activity.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(false);
        LocationRequest request = new LocationRequest(new LocationOptions("acct", "shop", List.of()));
        plugin.requestLocationWithTimeout(request);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("9:Location is turned off", String.valueOf(shell.answers.get(request)));
    }
}
