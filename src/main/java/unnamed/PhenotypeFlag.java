/*
 * Keeps a flag's original typed value next to the text form that its FlagValue parent holds. Each
 * typed getter first checks that the stored type code matches the one it serves.
 */
package unnamed;

/**
 * One flag of a Phenotype configuration snapshot: its name and a value of one of five types
 * ({@link #valueType} 1 long, 2 boolean, 3 double, 4 string, 5 bytes).
 */
public final class PhenotypeFlag extends FlagValue {
    public static final int LONG = 1;
    public static final int BOOLEAN = 2;
    public static final int DOUBLE = 3;
    public static final int STRING = 4;
    public static final int BYTES = 5;

    public final int valueType;
    private final Object value;

    /** The flag also reads as a {@link FlagValue}, its value held as text (bytes in Base64). */
    public PhenotypeFlag(String name, int valueType, Object value) {
        // Bytes become Base64 text with Android's DEFAULT flags; every other value goes through
        // String.valueOf, so a Long 5 reads "5" and null reads "null".
        super(name, valueType == BYTES
                ? android.util.Base64.encodeToString((byte[]) value, android.util.Base64.DEFAULT)
                : String.valueOf(value), valueType);
        this.valueType = valueType;
        this.value = value;
    }

    public long longValue() {
        check(LONG);
        // check compares only type codes, and the cast still needs a Long value, so an Integer or
        // null value throws here.
        return (Long) value;
    }

    public boolean booleanValue() {
        check(BOOLEAN);
        return (Boolean) value;
    }

    public double doubleValue() {
        check(DOUBLE);
        return (Double) value;
    }

    public String stringValue() {
        check(STRING);
        return (String) value;
    }

    public byte[] bytesValue() {
        check(BYTES);
        return (byte[]) value;
    }

    private void check(int type) {
        if (valueType != type) {
            // For example, stringValue on a long flag named n throws "Not a 4 flag: n is of type
            // 1".
            throw new IllegalArgumentException("Not a " + type + " flag: " + name + " is of type " + valueType);
        }
    }
}
