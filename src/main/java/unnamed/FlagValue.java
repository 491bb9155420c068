/*
 * Keeps every value as a string and parses it on each read, so a wrongly typed read fails only
 * when it is called.
 */
package unnamed;

import android.util.Base64;

/**
 * A configuration flag: its name, value type (1 long, 2 boolean, 3 double, 4 string, 5 bytes)
 * and value, held as text and converted when read.
 */
public class FlagValue {
    public final String name;
    public final int type;
    private final String value;

    public FlagValue(String name, String value, int type) {
        this.name = name;
        this.value = value;
        this.type = type;
    }

    public long asLong() {
        // Throws NumberFormatException for text that is not a whole number, such as "1.5".
        return Long.parseLong(value);
    }

    public boolean asBoolean() {
        // Only "true", in any letter case, gives true; any other text, or null, gives false.
        return Boolean.parseBoolean(value);
    }

    public double asDouble() {
        return Double.parseDouble(value);
    }

    public String asString() {
        return value;
    }

    /** The value of a bytes flag, which is held Base64-encoded. */
    public byte[] asBytes() {
        // Malformed Base64 makes decode throw IllegalArgumentException.
        return Base64.decode(value, Base64.DEFAULT);
    }

    /** Reads a numeric flag; the context argument is not needed. */
    public long read(Object context) {
        return asLong();
    }

    /** Reads a boolean flag; the context argument is not needed. */
    public boolean isEnabled(Object context) {
        return asBoolean();
    }
}
