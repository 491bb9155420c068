/*
 * Lite message holding a string-to-entry map; the default instance is created and registered in
 * the static block when the class loads.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stored state mapping keys to {@link ProtoEntry} entries. */
public final class PersistentState extends ProtoMessage2 {
    public static final PersistentState DEFAULT;

    static {
        DEFAULT = new PersistentState();
        ProtoMessage2.registerDefaultInstance(PersistentState.class, DEFAULT);
    }

    public Map<String, ProtoEntry> entries = new HashMap<>();
    /** Same map as {@link #entries}. */
    public Map<String, ProtoEntry> entryMap_ = entries;

    /** Generated-message operations: 4 new instance, 5 builder, 6 default instance. */
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case 4:
                return new PersistentState();
            case 5:
                return new ProtoBuilder(DEFAULT);
            case 6:
                return DEFAULT;
            default:
                return null;
        }
    }
}
