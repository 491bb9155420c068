package unnamed;

/** Reply of a call that succeeded without a payload. */
public final class EmptyResult {
    public static final EmptyResult INSTANCE = new EmptyResult();
}
