/*
 * Passes the request-media plugin up to MediaCallback and adds no behavior of its own. All
 * handling of the URI result is inherited.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.libraries.microapp.plugins.requestmedia.RequestMediaPlugin;

/** Told the URI of the imported copy of a microapp's media: it answers the request. */
public final class UriResultHandler extends MediaCallback {
    public UriResultHandler(RequestMediaPlugin plugin) {
        super(plugin);
    }
}
