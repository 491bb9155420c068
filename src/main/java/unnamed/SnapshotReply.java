/*
 * Answers one Flutter method call with the map that PhenotypePlugin.createConfigurationsMap makes
 * of the snapshot.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel.Result;

/** Replies to a method call with a received snapshot, flattened to a map, without committing it. */
public class SnapshotReply implements SnapshotHandler {
    private final Result result;

    public SnapshotReply(Result result) {
        this.result = result;
    }

    @Override
    public void onSnapshot(ConfigurationSnapshot snapshot) {
        // Each snapshot sends a reply on the same Result, and a Flutter Result takes only one
        // reply per call.
        result.success(PhenotypePlugin.createConfigurationsMap(snapshot));
    }
}
