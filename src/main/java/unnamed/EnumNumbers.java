/*
 * One method passes a number with count 8, matching numbers 0 to 7.
 */
package unnamed;

/**
 * Code of a search operator or ranking strategy (numbers 0 to 7); see {@link
 * ObjectUtils#forNumber(int, int)}.
 */
public final class EnumNumbers {
    private EnumNumbers() {}

    public static int resolve(int number) {
        return ObjectUtils.forNumber(number, 8);
    }
}
