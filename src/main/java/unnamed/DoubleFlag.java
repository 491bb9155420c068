package unnamed;

/** State and operations used by AuthDoubleFlagsHolder, NumericFlagSupplier. */
public final class DoubleFlag {
    public Object readDouble() {
        return null;
    }
}
