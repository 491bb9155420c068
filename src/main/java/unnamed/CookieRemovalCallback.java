/*
 * Callback given when session cookies are cleared; it only casts the reported value to Boolean.
 */
package unnamed;

import android.webkit.ValueCallback;

public final class CookieRemovalCallback implements ValueCallback {
  @Override
  public final void onReceiveValue(Object value) {
    Boolean removed = (Boolean)value;
  }
}
