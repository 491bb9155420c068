package unnamed;

/** Code of an error code number (numbers 0 to 15); see {@link ObjectUtils#forNumber(int, int)}. */
public final class ErrorCode {
    private ErrorCode() {}

    public static int codeFor(int number) {
        return ObjectUtils.forNumber(number, 16);
    }
}
