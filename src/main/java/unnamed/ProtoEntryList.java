/*
 * Wraps a list of entries as given, without copying it.
 */
package unnamed;

import java.util.List;

/** A list of entries of a message. */
public final class ProtoEntryList {
    /**
     * The default wraps Collections.emptyList, so adding to its entries throws
     * UnsupportedOperationException.
     */
    public static final ProtoEntryList defaultInstance = new ProtoEntryList(java.util.Collections.emptyList());

    public final List entries;

    public ProtoEntryList(List entries) {
        this.entries = entries;
    }
}
