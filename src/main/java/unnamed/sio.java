package unnamed;

/**
 * Device name tests of the camera quirks: equal ignoring case ({@link #u}) and prefix with or
 * without case ({@link #s}).
 */
public final class sio {
    private sio() {}

    public static boolean u(String expected, String actual) {
        return expected == null ? actual == null : expected.equalsIgnoreCase(actual);
    }

    public static boolean s(String value, String prefix, boolean ignoreCase) {
        return value.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
