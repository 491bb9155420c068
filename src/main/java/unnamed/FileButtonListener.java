/*
 * A click handler that asks the request-media plugin to launch content selection for its pending
 * request.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.libraries.microapp.plugins.requestmedia.RequestMediaPlugin;

/** The file button: the current media request picks a file. */
public final class FileButtonListener implements ButtonListener {
    private final RequestMediaPlugin plugin;

    public FileButtonListener(RequestMediaPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onClick() {
        // A click with no pending request does nothing.
        if (plugin.request != null) {
            plugin.launchGetContent(plugin.request);
        }
    }
}
