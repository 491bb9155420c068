package unnamed;

import io.flutter.plugin.common.MethodChannel.Result;

/** The snapshot reply type. */
public class SnapshotReply {
    private final Result result;
    public SnapshotReply(Result result) {
        this.result = result;
    }
}
