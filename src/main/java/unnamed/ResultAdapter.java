/*
 * Adapts a snapshot callback to a Flutter method call: each accepted snapshot is converted and
 * sent as the call's success reply.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

/** A snapshot consumer that answers the method call with the snapshot's configuration map, without committing. */
public final class ResultAdapter implements SnapshotConsumer {
    private final MethodChannel.Result result;

    public ResultAdapter(MethodChannel.Result result) {
        this.result = result;
    }

    @Override
    public void accept(ConfigSnapshot snapshot) {
        // A Flutter result may be answered only once, so this adapter suits a single snapshot.
        result.success(PhenotypeFlutterPlugin.createConfigurationsMap(snapshot));
    }
}
