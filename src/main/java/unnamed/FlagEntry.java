/*
 * Immutable flag record holding its value as qjs; both public constructors funnel into the private
 * one, which sets every field.
 */
package unnamed;

/**
 * A stored flag: its name and encoded value. Entries stored for an in-app target also carry the
 * target's key and the time (epoch ms) they were made.
 */
public final class FlagEntry {
    public final String name;
    public final qjs value;
    /** The target key, or null. */
    public final String key;
    /** When the entry was made, in epoch milliseconds; 0 if unknown. */
    public final long timestamp;

    public FlagEntry(String name, qjs value) {
        this(name, null, 0L, value);
    }

    /** An in-app target entry: the kind's name, the target key, its time and the encoded item. */
    public FlagEntry(String name, String key, long timestamp, ProtoBytes payload) {
        // A null payload gives a null value rather than throwing; otherwise its byte array is
        // turned into a qjs with copyFrom.
        this(name, key, timestamp, payload == null ? null : qjs.copyFrom(payload.toByteArray()));
    }

    /**
     * Argument order differs from the public constructors: name, key, timestamp, then value.
     */
    private FlagEntry(String name, String key, long timestamp, qjs value) {
        this.name = name;
        this.key = key;
        this.timestamp = timestamp;
        this.value = value;
    }
}
