/*
 * The snapshot fills both its own fields and the inherited ConfigurationRequest fields, so readers
 * of either type see the same data.
 */
package unnamed;

import java.util.List;

/**
 * A configuration snapshot from the flag service: its tokens, whether it is a delta, the flag
 * groups, and the entries to store. It is also the fetched {@link ConfigurationRequest} that the
 * other version's plugin ({@link PhenotypePlugin}) reads, named by its snapshot token.
 */
public final class ConfigSnapshot extends ConfigurationRequest {
    public final FlagGroup[] flagGroups;
    public final List entries;

    public ConfigSnapshot(String snapshotToken, String serverToken, boolean isDelta, FlagGroup[] flagGroups, List entries) {
        this.snapshotToken = snapshotToken;
        this.serverToken = serverToken;
        this.isDelta = isDelta;
        this.flagGroups = flagGroups;
        // The same array is stored twice, so flagGroups and groups start out as one array.
        this.groups = flagGroups;
        // The request's name is set to the snapshot token.
        this.name = snapshotToken;
        this.entries = entries;
    }
}
