// Stand-in for the AndroidX WebKit boundary interfaces (not its code): WebView settings reached through the support library.
package org.chromium.support_lib_boundary;

public interface WebSettingsBoundaryInterface {
    /** 0 force dark only, 1 prefer web theme over user agent darkening, 2 prefer web theme. */
    void setForceDarkBehavior(int forceDarkBehavior);

    int getForceDarkBehavior();
}
