package unnamed;

import java.util.List;

/**
 * A configuration snapshot from the flag service: its tokens, whether it is a delta, the flag
 * groups, and the entries to store.
 */
public final class ConfigSnapshot {
    public final String snapshotToken;
    public final String serverToken;
    public final boolean isDelta;
    public final FlagGroup[] flagGroups;
    public final List entries;

    public ConfigSnapshot(String snapshotToken, String serverToken, boolean isDelta, FlagGroup[] flagGroups, List entries) {
        this.snapshotToken = snapshotToken;
        this.serverToken = serverToken;
        this.isDelta = isDelta;
        this.flagGroups = flagGroups;
        this.entries = entries;
    }
}
