package unnamed;

import android.app.Activity;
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
 * unless turned off there.
 */
public final class MicroappActivityPeer implements MicroappHost {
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

    public final Activity activity;
    public final boolean microappsEnabled;
    public final boolean trainMicroappEnabled;

    public MicroappActivityPeer(Activity activity) {
        this.activity = activity;
        SharedPreferences flags =
                activity.getApplicationContext().getSharedPreferences(FLAGS, Context.MODE_PRIVATE);
        this.microappsEnabled = flags.getBoolean(FLAG_MICROAPPS_ENABLED, true);
        this.trainMicroappEnabled = flags.getBoolean(FLAG_TRAIN_MICROAPP_ENABLED, true);
    }

    /** Whether the shell was asked to open the train microapp. */
    public boolean isTrainMicroapp() {
        Intent intent = activity.getIntent();
        return intent != null && TRAIN_MICROAPP_ID.equals(intent.getStringExtra(EXTRA_MICROAPP_ID));
    }
}
