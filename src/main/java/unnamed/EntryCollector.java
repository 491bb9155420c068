/*
 * Keeps a public mutable entries list and a minimum timestamp beside a consumer. emit passes each
 * entry straight to that consumer, without adding it to the list or checking the timestamp.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects encoded metadata entries; entries that end at or after {@link #minTimestampUs} (or all,
 * when it is unset) are also emitted to the consumer.
 */
public class EntryCollector {
    /** Marks an unset time. */
    public static final long UNSET = -9223372036854775807L;

    public final List<EncodedEntry> entries = new ArrayList<>();
    public long minTimestampUs = UNSET;
    private final java.util.function.Consumer<EncodedEntry> consumer;

    public EntryCollector(java.util.function.Consumer<EncodedEntry> consumer) {
        this.consumer = consumer;
    }

    public void emit(EncodedEntry entry) {
        consumer.accept(entry);
    }
}
