/*
 * getDefaults returns one static MetadataKeys built from null and shared by every caller, whatever
 * an instance's kind.
 */
package unnamed;

/** Defaults of a people-cache session: the metadata keys requests carry. */
public final class SessionDefaults {
    private static final MetadataKeys DEFAULTS = new MetadataKeys(null);

    public final int kind;

    public SessionDefaults(int kind) {
        this.kind = kind;
    }

    public static MetadataKeys getDefaults() {
        return DEFAULTS;
    }
}
