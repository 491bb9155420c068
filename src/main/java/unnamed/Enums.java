/*
 * One method passes a number and count 8 to ObjectUtils.forNumber.
 */
package unnamed;

/** Code of a kind number (numbers 0 to 7); see {@link ObjectUtils#forNumber(int, int)}. */
public final class Enums {
    private Enums() {}

    public static int kindOf(int number) {
        return ObjectUtils.forNumber(number, 8);
    }
}
