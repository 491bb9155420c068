/*
 * Constant holder for the two absent values; its private constructor means it is never
 * instantiated.
 */
package unnamed;

/**
 * The absent optional value under the name some callers use: {@link #INSTANCE} is the absent
 * {@link CallingApp} ({@link Absent}), {@link #instance} the absent {@link OptionalValue}.
 */
public final class AbsentValue {
    public static final Absent INSTANCE = Absent.INSTANCE;
    /**
     * Built once, when the class loads, from a null value.
     */
    public static final OptionalValue instance = OptionalValue.fromNullable(null);

    private AbsentValue() {}
}
