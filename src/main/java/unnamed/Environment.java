/*
 * Reads the SDK level and build fingerprint once, when the class loads, and hands out that single
 * instance.
 */
package unnamed;

import android.os.Build;

/** The device environment the app runs in: its SDK level and build fingerprint. */
public final class Environment {
    /**
     * Created during class initialization, so both values stay fixed for the process.
     */
    private static final Environment INSTANCE = new Environment(Build.VERSION.SDK_INT, Build.FINGERPRINT);

    public final int sdkInt;
    public final String fingerprint;

    private Environment(int sdkInt, String fingerprint) {
        this.sdkInt = sdkInt;
        this.fingerprint = fingerprint;
    }

    /** The environment of this device. */
    public static Environment get() {
        return INSTANCE;
    }
}
