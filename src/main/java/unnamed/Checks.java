package unnamed;

/** Argument checks. */
public final class Checks {
    private Checks() {
    }

    /** value, or a NullPointerException if it is null. */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
