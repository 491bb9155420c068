/*
 * Static helpers for WebView settings. b sets force-dark directly through the framework, while a
 * wraps the settings in an Adapter for options the framework API lacks. Neither helper keeps any
 * state between calls.
 */
package unnamed;

import android.os.Build;
import android.webkit.WebSettings;

/** Compat setters for WebView settings. */
public final class ezo {
    private ezo() {}

    /** Sets the force-dark mode (0 off, 1 auto, 2 on) where the framework supports it. */
    @SuppressWarnings("deprecation")
    public static void b(WebSettings settings, int mode) {
        // setForceDark only exists from API level 29, so on older devices the call is skipped and
        // the mode is silently ignored.
        if (Build.VERSION.SDK_INT >= 29) {
            settings.setForceDark(mode);
        }
    }

    /** The WebView APK's settings interface for {@code settings}. */
    public static Adapter a(WebSettings settings) {
        return new Adapter(settings);
    }

    /** Settings only the WebView APK's compat interface can set. */
    public static final class Adapter {
        private final WebSettings settings;

        Adapter(WebSettings settings) {
            this.settings = settings;
        }

        /** Makes dark mode use the web page's own dark theme; needs {@link fal#c}. */
        public void d() {
            // fal.a for the dark-strategy feature returns false, which matches this method
            // throwing on every call.
            throw new UnsupportedOperationException(
                    "This method is not supported by the current version of the framework and the current WebView APK");
        }
    }
}
