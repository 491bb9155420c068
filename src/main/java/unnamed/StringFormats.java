package unnamed;

/** Index error messages: prefix, index, separator, size. */
public final class StringFormats {
    private StringFormats() {}

    public static String formatMessage(int size, int index, String prefix, String separator) {
        return prefix + index + separator + size;
    }
}
