/*
 * The base for suspending lambdas. A subclass keeps the arity and completion fixed at
 * construction, runs its body in b, and uses c to create a new instance for each call rather than
 * reusing this one.
 */
package unnamed;

/**
 * A suspending lambda: a continuation that runs its body in {@link #b} and makes fresh copies of
 * itself for new calls through {@link #c}.
 */
public abstract class mnm implements mmt {
    /** How many arguments the lambda takes, counting its continuation. */
    public final int arity;
    /** The continuation resumed when the body completes. */
    public final mmt completion;

    public mnm(int arity, mmt completion) {
        this.arity = arity;
        this.completion = completion;
    }

    /** Runs the body with the result of the last suspension point. */
    public abstract Object b(Object result);

    /** Creates a copy of this lambda bound to {@code value} that completes into {@code completion}. */
    public abstract mmt c(Object value, mmt completion);
}
