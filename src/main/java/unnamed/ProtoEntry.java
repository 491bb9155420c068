/*
 * Defines a message with a primary name and an alias list; its frozen default is registered at
 * class load, and some fields are kept under alternate names.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stored entry naming one account: the primary name and its aliases. */
public final class ProtoEntry extends ProtoMessage2 {
    public static final ProtoEntry DEFAULT;
    /** Same as {@link #DEFAULT}. */
    public static final ProtoEntry DEFAULT_INSTANCE;

    static {
        DEFAULT = new ProtoEntry();
        DEFAULT_INSTANCE = DEFAULT;
        // Registration freezes DEFAULT, so the shared instance reports isMutable false.
        ProtoMessage2.registerDefaultInstance(ProtoEntry.class, DEFAULT);
    }

    public int bits;
    /** Presence bits as written by other callers. */
    public int bitField0_;
    /** Label as written by other callers; same meaning as {@link #primaryName}. */
    public String label_ = "";
    public String primaryName = "";
    /**
     * labels_ starts as this same list object, so adding through either name shows in both until
     * one field is reassigned.
     */
    public List<String> aliases = new ArrayList<>();
    /** Same list as {@link #aliases}. */
    public List<String> labels_ = aliases;

    /** Generated-message operations: 4 new instance, 5 builder, 6 default instance. */
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Method 1 falls to default and returns null, which isInitialized counts as initialized.
        switch (method) {
            case 4:
                return new ProtoEntry();
            case 5:
                return new ProtoBuilder(DEFAULT);
            case 6:
                return DEFAULT;
            default:
                return null;
        }
    }
}
