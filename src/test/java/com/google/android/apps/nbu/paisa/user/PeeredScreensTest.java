/*
 * Opens each peered screen from a bare intent, destroys it, and then calls its peer accessor by
 * reflection. Each screen must throw, and the cause must carry the shared message "peer() called
 * after destroyed.". The accessor's name differs between screens, so the map pairs each activity
 * class with the name of its accessor.
 */
package com.google.android.apps.nbu.paisa.user;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.google.android.apps.nbu.paisa.user.conversation.ConversationActivity;
import com.google.android.apps.nbu.paisa.user.home.MainActivity;
import com.google.android.apps.nbu.paisa.user.homescreen.ui.home.HomeActivity;
import com.google.android.apps.nbu.paisa.user.homescreen.ui.homev2.HomeV2Activity;
import com.google.android.apps.nbu.paisa.user.offers.ui.OfferActivity;
import com.google.android.apps.nbu.paisa.user.peoplepicker.AllContactsActivity;
import com.google.android.apps.nbu.paisa.user.social.diwali.DiwaliScanResultActivity;

import java.lang.reflect.InvocationTargetException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The peered screens, opened from their intents, refuse their peer once destroyed. */
@RunWith(RobolectricTestRunner.class)
public class PeeredScreensTest {
    @Test
    public void aDestroyedScreenRefusesItsPeerWithItsOwnMessage() throws Exception {
        // LinkedHashMap keeps insertion order, so the screens are opened in the order listed and a
        // failure always names the same first offender.
        Map<Class<? extends Activity>, String> screens = new LinkedHashMap<>();
        screens.put(HomeActivity.class, "peer");
        screens.put(HomeV2Activity.class, "getPeerChecked");
        screens.put(MainActivity.class, "peer");
        screens.put(ConversationActivity.class, "getPeer");
        screens.put(OfferActivity.class, "peer");
        screens.put(DiwaliScanResultActivity.class, "getPeer");
        screens.put(AllContactsActivity.class, "peer");
        for (Map.Entry<Class<? extends Activity>, String> screen : screens.entrySet()) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen.getKey());
            // setup runs create through resume, and destroy then takes the screen through
            // onDestroy before the accessor is called.
            Activity activity = Robolectric.buildActivity(screen.getKey(), intent).setup().destroy().get();
            try {
                // getMethod finds only public methods, so each named accessor must be public and
                // take no arguments.
                screen.getKey().getMethod(screen.getValue()).invoke(activity);
                throw new AssertionError(screen.getKey() + " gave its peer");
            } catch (InvocationTargetException e) {
                assertEquals(screen.getKey().getName(), "peer() called after destroyed.", e.getCause().getMessage());
            }
        }
    }
}
