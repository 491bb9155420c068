/*
 * Lets implementors write isValid while EnumLite callers reach it through isInRange.
 */
package unnamed;

/** An {@link EnumLite} check written as {@link #isValid}. */
public interface EnumNumberVerifier extends EnumLite {
    boolean isValid(int number);

    @Override
    default boolean isInRange(int number) {
        return isValid(number);
    }
}
