package unnamed;

/** Null checks of values the code has just read or built. */
public final class aidq {
    private aidq() {}

    /** Fails with NullPointerException when the value is null. */
    public static void a(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
