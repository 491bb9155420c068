package unnamed;

/**
 * One flag of a Phenotype configuration snapshot: its name and a value of one of five types
 * ({@link #valueType} 1 long, 2 boolean, 3 double, 4 string, 5 bytes).
 */
public final class PhenotypeFlag {
    public static final int LONG = 1;
    public static final int BOOLEAN = 2;
    public static final int DOUBLE = 3;
    public static final int STRING = 4;
    public static final int BYTES = 5;

    public final String name;
    public final int valueType;
    private final Object value;

    public PhenotypeFlag(String name, int valueType, Object value) {
        this.name = name;
        this.valueType = valueType;
        this.value = value;
    }

    public long longValue() {
        check(LONG);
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
            throw new IllegalArgumentException("Not a " + type + " flag: " + name + " is of type " + valueType);
        }
    }
}
