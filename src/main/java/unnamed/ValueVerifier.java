/*
 * Lets implementers write only isValidValue; the inherited isInRange check forwards to it.
 */
package unnamed;

/** An {@link EnumLite} check written as {@link #isValidValue}. */
public interface ValueVerifier extends EnumLite {
    boolean isValidValue(int number);

    @Override
    default boolean isInRange(int number) {
        return isValidValue(number);
    }
}
