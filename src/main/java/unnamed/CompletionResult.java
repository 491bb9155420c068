package unnamed;

/** The completion result type. */
public class CompletionResult {
    public static izq logger;
    public static final CompletionResult SUCCESS = new CompletionResult();
    public String reason;
    private final int value;
    private final Throwable throwable;
    public CompletionResult(int value, Throwable throwable) {
        this.value = value;
        this.throwable = throwable;
    }
}
