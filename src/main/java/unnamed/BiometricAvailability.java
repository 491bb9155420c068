/*
 * An instance is created through forContext, which wraps a Context. check asks the platform
 * BiometricManager. It falls back to ERROR_NO_HARDWARE when the platform is older than API 29 or
 * provides no such service.
 */
package unnamed;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.os.Build;

/** Whether the device can authenticate the user with the requested authenticator types. */
public final class BiometricAvailability {
    /** No biometric hardware (or too old a platform to ask). */
    private static final int ERROR_NO_HARDWARE = 12;

    private final Context context;

    private BiometricAvailability(Context context) {
        this.context = context;
    }

    public static BiometricAvailability forContext(Context context) {
        return new BiometricAvailability(context);
    }

    /**
     * The platform's answer for {@code authenticators} (a bit set, e.g. 15 for strong
     * biometrics): 0 when authentication is possible, else an error code.
     */
    public int check(int authenticators) {
        if (Build.VERSION.SDK_INT < 29) {
            return ERROR_NO_HARDWARE;
        }
        BiometricManager manager = context.getSystemService(BiometricManager.class);
        if (manager == null) {
            return ERROR_NO_HARDWARE;
        }
        // From API 30 the authenticators argument is passed on. On API 29 the no-argument call is
        // used, so the requested types play no part in the answer.
        if (Build.VERSION.SDK_INT >= 30) {
            return manager.canAuthenticate(authenticators);
        }
        return manager.canAuthenticate();
    }
}
