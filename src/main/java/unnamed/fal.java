/*
 * Answers feature queries by name. FORCE_DARK is matched against the device's API level, and the
 * dark-strategy name against the flag stored in its Feature. Any other name, null included,
 * returns false, because both equals calls are made on constant strings.
 */
package unnamed;

import android.os.Build;

/**
 * Which optional WebView features this device supports. Only features the framework itself
 * offers are reported: force dark from Android 10; the dark strategy needs the WebView APK's
 * compat interface, which this build does not use.
 */
public class fal {
    /** The force-dark strategy feature. */
    public static final Feature c = new Feature("FORCE_DARK_STRATEGY", false);

    protected fal() {}

    /** Whether the feature named {@code name} is supported. */
    public static boolean a(String name) {
        if ("FORCE_DARK".equals(name)) {
            // API level 29 is where WebSettings.setForceDark first exists; ezo.b uses the same
            // check.
            return Build.VERSION.SDK_INT >= 29;
        }
        if (c.name.equals(name)) {
            // c is built with false, so this branch always answers false.
            return c.d();
        }
        // An unknown name counts as unsupported.
        return false;
    }

    /** One optional WebView feature. */
    public static final class Feature {
        public final String name;
        private final boolean supportedByWebView;

        Feature(String name, boolean supportedByWebView) {
            this.name = name;
            this.supportedByWebView = supportedByWebView;
        }

        /** Whether the installed WebView supports the feature. */
        public boolean d() {
            return supportedByWebView;
        }
    }
}
