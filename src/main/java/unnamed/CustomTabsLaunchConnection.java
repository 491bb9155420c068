/*
 * Opens one URL in a custom tab once the bound service connects. It builds a tab intent from the
 * service binder, launches it on the launcher's activity and answers the Flutter call with
 * success. It then unbinds through applicationContext, the only field not fixed at construction.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import io.flutter.plugin.common.MethodChannel;
import java.util.Map;

/** Connection to a custom tabs service, made to open one url once the service is bound. */
public final class CustomTabsLaunchConnection implements ServiceConnection {
    public final ChromeCustomTabsLauncher launcher;
    public final String url;
    public final Map headers;
    public final MethodChannel.Result result;
    /** Application context the service is bound with. */
    public Context applicationContext;

    public CustomTabsLaunchConnection(ChromeCustomTabsLauncher launcher, String url, Map headers, MethodChannel.Result result) {
        this.launcher = launcher;
        this.url = url;
        this.headers = headers;
        this.result = result;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        TabIntent tab = new TabIntentBuilder(service).build();
        // Restricting the intent to the launcher's package keeps any other app from handling the
        // tab.
        tab.intent.setPackage(launcher.packageName);
        tab.launchUrl(launcher.activity, android.net.Uri.parse(url));
        result.success(null);
        // If applicationContext was never assigned before the connection arrived, the service
        // stays bound after the launch.
        if (applicationContext != null) {
            applicationContext.unbindService(this);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
