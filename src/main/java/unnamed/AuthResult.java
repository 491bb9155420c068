package unnamed;

/** An interface with {@code getFailureType}, {@code getException}, {@code asFailure}, {@code getValue}, {@code getError}, {@code describe}, {@code getErrorOrNull}, {@code isFailure}, {@code isPermanent}, {@code isSuccess}, {@code isTransient}. */
public interface AuthResult {
    FailureType getFailureType();
    Throwable getException();
    FailureType asFailure();
    Object getValue();
    Object getError();
    String describe();
    Throwable getErrorOrNull();
    boolean isFailure();
    boolean isPermanent();
    boolean isSuccess();
    boolean isTransient();
}
