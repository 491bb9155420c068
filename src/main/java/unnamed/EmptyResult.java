package unnamed;

/**
 * Reply of a service call that came back without a payload. Callers that expected a payload
 * receive it as the failure of their task; others get {@link #INSTANCE} as the result.
 */
public final class EmptyResult extends Exception {
    /**
     * One shared exception; its stack trace is filled once, when the class loads, so it points
     * there and not at the call that came back empty.
     */
    public static final EmptyResult INSTANCE = new EmptyResult();

    public EmptyResult() {
        super("The service replied without a result");
    }
}
