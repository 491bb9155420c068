/*
 * Puts the number after the message, so concat(5, "size ") gives "size 5".
 */
package unnamed;

/** A message with a number appended. */
public final class StringConcat {
    private StringConcat() {}

    public static String concat(int number, String message) {
        return message + number;
    }
}
