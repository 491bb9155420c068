/*
 * Three accessors that describe the running app to its callers.
 */
package unnamed;

import android.content.Context;

/** Supplies the app id, the context and the app store of the running app. */
public interface AppInfoProvider {
    String getAppId();

    Context getContext();

    AppStore getAppStore();
}
