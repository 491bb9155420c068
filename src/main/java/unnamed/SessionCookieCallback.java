/*
 * onReceiveValue ignores its argument, so the removal result, whether true, false or null, is
 * dropped.
 */
package unnamed;

import android.webkit.ValueCallback;

/** Hears when the web view has removed its session cookies; nothing waits on the outcome. */
public class SessionCookieCallback implements ValueCallback<Boolean> {
    @Override
    public void onReceiveValue(Boolean removed) {
    }
}
