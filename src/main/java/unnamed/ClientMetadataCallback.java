/*
 * Holds the plugin and, on either outcome, casts the request back to Request and replies through
 * the plugin's callback, which is checked non-null first.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.user.microapp.plugins.getclientmetadata.GetClientMetadataPlugin;

/**
 * Answers a microapp's client metadata request once the metadata is built: kept by the plugin for
 * later requests and sent with status 1; a failure answers status 2.
 */
public final class ClientMetadataCallback implements RequestFutureCallback<String> {
    private final GetClientMetadataPlugin plugin;

    public ClientMetadataCallback(GetClientMetadataPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onSuccess(Object request, String metadata) {
        // The cache is set before the reply goes out.
        plugin.cachedMetadata = metadata;
        Checks.checkNotNull(plugin.callback).sendResult((Request) request, 1, metadata);
    }

    @Override
    public void onFailure(Object request, Throwable t) {
        // String.valueOf turns a null message into the text null, so a reply string is always
        // sent.
        Checks.checkNotNull(plugin.callback).sendResult((Request) request, 2, String.valueOf(t.getMessage()));
    }
}
