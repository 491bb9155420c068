/*
 * Builds AllowedFeaturesManager twice for the same microapp and checks that its allowed set joins
 * features from local preferences and from a remote client. The remote fetch is counted, and the
 * two managers share one client and store. The second manager must be served from the store
 * without a new fetch.
 */
package com.google.android.apps.nbu.paisa.libraries.microapp.runtime;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import com.google.android.apps.nbu.paisa.user.microapp.shell.MicroappCalls;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.FeatureSources;
import unnamed.FeatureStore;
import unnamed.FeaturesClient;
import unnamed.MicroappInfo;
import unnamed.SubscriptionHelper;

@RunWith(RobolectricTestRunner.class)
public class AllowedFeaturesManagerTest {
    /**
     * Created with the shell, the manager allows the microapp what the microapps service allows
     * it, and what the device allows it; the service's answer is kept for an hour.
     */
    @Test
    public void allowsTheLocalAndRemoteFeatures() {
        MicroappCalls shell = new MicroappCalls("quiz");
        // The shell's own manager starts with only getPhoneNumber for "quiz".
        assertEquals(Set.of("getPhoneNumber"), new HashSet<>(shell.host.features.allowedFeatures));
        // Local features are stored under the microapp's id; commit writes synchronously, so the
        // value is there before the managers read it.
        shell.activity.getSharedPreferences(FeatureSources.PREFERENCES, Context.MODE_PRIVATE).edit()
                .putStringSet("quiz", Set.of("location")).commit();
        // A one-element array lets the lambda increment the count.
        int[] fetches = {0};
        // Runnable::run makes the store run its work on the calling thread, and the fetch answers
        // at once with a completed future.
        FeaturesClient client = new FeaturesClient(new FeatureStore(Runnable::run), id -> {
            fetches[0]++;
            return CompletableFuture.completedFuture(List.of("identity"));
        });

        for (int i = 0; i < 2; i++) {
            AllowedFeaturesManager manager = new AllowedFeaturesManager(shell.host, new MicroappInfo("quiz"),
                    client, new FeatureSources(shell.activity), new SubscriptionHelper(), true);
            manager.onCreate();
            // Idling the main looper delivers any results the manager posted before the set is
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(Set.of("location", "identity"), new HashSet<>(manager.allowedFeatures));
        }
        // Two managers and one fetch: the second used the stored answer.
        assertEquals(1, fetches[0]);
    }
}
