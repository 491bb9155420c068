/*
 * A named flag whose get and readString both return the constructor's defaultValue. name and key
 * always hold the same string.
 */
package unnamed;

/** A string phenotype flag; without a phenotype service it reads as its default value. */
public class StringFlag {
    /** Policy deciding whether flag values may be read from system properties. */
    public static final DataHolder READ_POLICY = new DataHolder(null, null);

    public final String name;
    /** Same as {@link #name}. */
    public final String key;
    public final String defaultValue;

    public StringFlag(String name, String defaultValue) {
        this.name = name;
        this.key = name;
        this.defaultValue = defaultValue;
    }

    /**
     * Returns defaultValue unchanged, or null if the flag was constructed with null.
     */
    public String get() {
        return defaultValue;
    }

    public String readString() {
        return get();
    }
}
