/*
 * Opens the URI in a custom tab once the browser's service connects, sending the given headers
 * along as the browser's extra headers. The Flutter result is answered exactly once, with success
 * or an error code. The service is then unbound through the helper's activity, whichever way the
 * launch went.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Browser;
import io.flutter.plugin.common.MethodChannel.Result;
import java.util.Map;

/**
 * Waits for the browser's custom-tabs service: once bound it opens the URI in a custom tab of the
 * helper's browser, with the HTTP headers, answers the Flutter call and unbinds.
 */
public final class CustomTabsServiceConnection implements ServiceConnection {
    private final CustomTabsHelper helper;
    private final String uri;
    private final Map<String, String> headers;
    private final Result result;
    /** The application context the service was bound through. */
    public Context context;

    public CustomTabsServiceConnection(CustomTabsHelper helper, String uri, Map<String, String> headers, Result result) {
        this.helper = helper;
        this.uri = uri;
        this.headers = headers;
        this.result = result;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        try {
            CustomTabsIntent tab = new CustomTabsIntentBuilder().build();
            // Pinning the intent to the helper's browser package means no other installed app can
            // resolve it.
            tab.intent.setPackage(helper.chromePackage);
            Bundle extraHeaders = new Bundle();
            // Each header is copied as a string under its own name. A null map throws here and is
            // reported through the error branch below.
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                extraHeaders.putString(entry.getKey(), entry.getValue());
            }
            tab.intent.putExtra(Browser.EXTRA_HEADERS, extraHeaders);
            tab.launchUrl(helper.activity, Uri.parse(uri));
            result.success(null);
        } catch (RuntimeException e) {
            // Only unchecked exceptions are caught. The error code is fixed, and the message is
            // the exception's own, which may be null.
            result.error("launchChromeCustomTabError", e.getMessage(), null);
        } finally {
            // This runs in finally, so the service is unbound after both success and error. With
            // no activity set, it stays bound.
            if (helper.activity != null) {
                helper.activity.unbindService(this);
            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
