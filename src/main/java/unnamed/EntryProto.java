/*
 * A message holding a key, value, details, flags, an item list and presence bits. It registers its
 * default instance at class load, n builds a builder from a prototype, and method a dispatches
 * generic operations by number.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A contact entry: its key, value, details, flags and rules. */
public final class EntryProto extends kvu {

    public static final EntryProto DEFAULT_INSTANCE;
    public int presenceBits;
    public Object key;
    public Object value;
    public DetailsProto details;
    /** Flag bits of the entry; the sort-order filter of a search keeps entries with bit 8. */
    public int flags;
    /**
     * Each instance starts with its own mutable list.
     */
    public List items = new ArrayList();

    static {
        EntryProto instance = new EntryProto();
        DEFAULT_INSTANCE = instance;
        kvu.z(EntryProto.class, instance);
    }

    /**
     * DEFAULT refers to the same object as DEFAULT_INSTANCE only because the static block above
     * runs first. Moving this line above the block would leave DEFAULT null.
     */
    public static final EntryProto DEFAULT = DEFAULT_INSTANCE;

    private EntryProto() {
    }

    /** A builder holding a changeable copy of {@code prototype}. */
    public kvp n(EntryProto prototype) {
        // Starts from m() and then replaces the builder's b with prototype.copyForWrite().
        kvp builder = m();
        builder.b = (kvu) prototype.copyForWrite();
        return builder;
    }

    @Override
    public final Object a(int method, Object arg) {
        // Cases are shifted by one. Method 3 returns the schema info, 4 a new instance, 5 a
        // builder, 6 the default and 7 qkq.E's result. Methods 1, 2 and others return null.
        switch (method - 1) {
            case 2:
                return new qly(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new EntryProto();
            case 4:
                return new kvp<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(EntryProto.class);
            default:
                return null;
        }
    }
}
