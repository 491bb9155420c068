/*
 * Owns one SupportFragmentManager for its whole life and returns that same instance on every
 * request. Its two listener methods clear the manager's stateSaved flag when the configuration
 * changes or a new intent arrives, ignoring the argument they receive.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

/** Activity that hosts support fragments through its {@link SupportFragmentManager}. */
public class FragmentActivity extends Activity implements LifecycleHost {
    private final SupportFragmentManager fragments = new SupportFragmentManager();

    public SupportFragmentManager getSupportFragmentManager() {
        return fragments;
    }

    /** Configuration-change listener: the fragment state may change again. */
    public final void _lambda$init$1$android_support_v4_app_FragmentActivity(Configuration configuration) {
        fragments.stateSaved = false;
    }

    /** New-intent listener: the fragment state may change again. */
    public final void _lambda$init$2$android_support_v4_app_FragmentActivity(Intent intent) {
        fragments.stateSaved = false;
    }
}
