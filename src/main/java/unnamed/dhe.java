package unnamed;

/** Null checks of the micro-app web client ({@link #B}). */
public final class dhe {
    private dhe() {}

    public static <T> T B(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
