/*
 * Precondition checks that throw IllegalStateException or IllegalArgumentException with the given
 * message. String normalizers that convert between null, empty and blank. memoize, which wraps a
 * factory so its value is computed once per wrapper.
 */
package unnamed;

import java.util.Objects;

/** String, argument and state helpers, and a memoizing factory. */
public final class StringUtils {
    private StringUtils() {}

    public static void checkState(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkArgument(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * The message is formatted only when the check fails, so a passing check does no formatting.
     */
    public static void checkArgument(boolean expression, String template, Object first, Object second) {
        if (!expression) {
            throw new IllegalArgumentException(Preconditions2.format(template, first, second));
        }
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static boolean isNotBlank(String value) {
        return value != null && !value.trim().isEmpty();
    }

    /**
     * " " gives null, while " a " is returned untrimmed.
     */
    public static String nullIfBlank(String value) {
        return isNotBlank(value) ? value : null;
    }

    public static String emptyIfNull(String value) {
        return value == null ? "" : value;
    }

    public static String nullToEmpty(String value) {
        return emptyIfNull(value);
    }

    /** An empty string stands for no value: null. */
    public static String normalize(String value) {
        // The reverse of emptyIfNull: normalize("") is null, but a blank " " is kept.
        return isNullOrEmpty(value) ? null : value;
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** A factory that creates its value once and then returns the same one. */
    public static irk memoize(irk delegate) {
        return new irk() {
            // volatile, so a thread that reads done as true also sees the value written before it.
            private volatile boolean done;
            private Object value;

            @Override
            public Object a() {
                // Double-checked: once done is set, the unlocked read skips the lock. The second
                // check inside the lock stops two racing threads from both calling delegate.a(). A
                // null result is cached too, because done marks completion. If the delegate
                // throws, done stays false and the next call tries again.
                if (!done) {
                    synchronized (this) {
                        if (!done) {
                            value = delegate.a();
                            done = true;
                        }
                    }
                }
                return value;
            }
        };
    }
}
