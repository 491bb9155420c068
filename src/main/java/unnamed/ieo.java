/*
 * Static guards: Q treats null and empty strings alike, z and C throw IllegalArgumentException and
 * J throws IllegalStateException when the condition is false; otherwise they return silently.
 */
package unnamed;

/** String and argument checks ({@link #Q}, {@link #z}, {@link #J}, {@link #C}). */
public final class ieo {
    private ieo() {}

    public static boolean Q(String value) {
        return value == null || value.isEmpty();
    }

    public static void z(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void J(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    public static void C(boolean expression, String template, long arg) {
        if (!expression) {
            // The message is formatted only on failure, so a passing check pays no formatting
            // cost.
            throw new IllegalArgumentException(Preconditions2.format(template, arg));
        }
    }
}
