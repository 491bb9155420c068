/*
 * Reads the device's microapp switches when built for the shell activity, then follows only that
 * activity's lifecycle. Once creation is done it builds a MicroappPluginHost, unless the activity
 * is already finishing, and when the activity is destroyed it releases that host. The host reads
 * the activity and ownerId() back from this peer. The peer must be built before the activity's
 * creation ends, or the post-created callback never reaches it.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

/**
 * The peer of the microapp shell ({@code user.microapp.shell.MicroappActivity}): the screen that
 * opens a microapp. It holds the shell's activity and whether this device may open microapps at
 * all, and the train microapp in particular; the shell finishes at once when the microapp it was
 * asked to open is disabled.
 *
 * <p>The two switches are device flags kept in the app's {@link #FLAGS} preferences; both are on
 * unless turned off there. Once the shell is created (and not closing), its plugin host
 * ({@link MicroappPluginHost}) opens the microapp's page (the intent's data) and serves its calls.
 */
public final class MicroappActivityPeer implements MicroappHost, Application.ActivityLifecycleCallbacks {
    public static final Logger logger =
            Logger.create("com/google/android/apps/nbu/paisa/user/microapp/shell/MicroappActivityPeer");

    /** The preferences that hold the device's microapp switches. */
    public static final String FLAGS = "microapp_flags";
    public static final String FLAG_MICROAPPS_ENABLED = "microapps_enabled";
    public static final String FLAG_TRAIN_MICROAPP_ENABLED = "train_microapp_enabled";

    /** Intent extra naming the microapp the shell is asked to open. */
    public static final String EXTRA_MICROAPP_ID = "microapp_id";
    /** The id of the train microapp, which has a switch of its own. */
    public static final String TRAIN_MICROAPP_ID = "train";
    /** Intent extra naming the microapp's owner (the merchant it belongs to). */
    public static final String EXTRA_OWNER_ID = "owner_id";

    public final Activity activity;
    public final boolean microappsEnabled;
    public final boolean trainMicroappEnabled;
    /** The shell's plugin host, once the shell is created. */
    public MicroappPluginHost pluginHost;

    public MicroappActivityPeer(Activity activity) {
        this.activity = activity;
        // Preferences come from the application context, so every activity sees the same switches,
        // and a missing key reads as true, so both switches start on. They are read only here, so
        // a later change reaches only peers built after it.
        SharedPreferences flags =
                activity.getApplicationContext().getSharedPreferences(FLAGS, Context.MODE_PRIVATE);
        this.microappsEnabled = flags.getBoolean(FLAG_MICROAPPS_ENABLED, true);
        this.trainMicroappEnabled = flags.getBoolean(FLAG_TRAIN_MICROAPP_ENABLED, true);
        // Activity.registerActivityLifecycleCallbacks registers for this one activity, so the
        // callbacks below fire only for the shell.
        activity.registerActivityLifecycleCallbacks(this);
    }

    /** The owner of the microapp the shell opens ("" when not given). */
    public String ownerId() {
        String owner = activity.getIntent().getStringExtra(EXTRA_OWNER_ID);
        return owner == null ? "" : owner;
    }

    @Override
    public void onActivityPostCreated(Activity created, Bundle savedInstanceState) {
        // An activity finished during its own onCreate gets no host and leaves pluginHost null,
        // which onActivityDestroyed checks for.
        if (!activity.isFinishing()) {
            pluginHost = new MicroappPluginHost(this);
        }
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        if (pluginHost != null) {
            pluginHost.release();
        }
    }

    @Override
    public void onActivityCreated(Activity created, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity started) {}

    @Override
    public void onActivityResumed(Activity resumed) {}

    @Override
    public void onActivityPaused(Activity paused) {}

    @Override
    public void onActivityStopped(Activity stopped) {}

    @Override
    public void onActivitySaveInstanceState(Activity saved, Bundle outState) {}

    /** Whether the shell was asked to open the train microapp. */
    public boolean isTrainMicroapp() {
        Intent intent = activity.getIntent();
        // Calling equals on the constant keeps a missing extra from throwing: no extra, or any
        // other id, gives false.
        return intent != null && TRAIN_MICROAPP_ID.equals(intent.getStringExtra(EXTRA_MICROAPP_ID));
    }
}
