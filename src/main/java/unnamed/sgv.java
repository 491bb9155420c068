/*
 * Adds the arity and the create factories to the state machine; each subclass overrides the create
 * form it supports.
 */
package unnamed;

/**
 * A suspending lambda of {@code arity} arguments: {@link #create} makes a fresh instance bound to
 * a completion (and to the argument, for the two-argument form), which the caller then runs.
 */
public abstract class sgv extends sgr {
    private final int arity;

    public sgv(int arity, sga completion) {
        super(completion);
        this.arity = arity;
    }

    /** The number of arguments of the lambda. */
    public int getArity() {
        return arity;
    }

    /** A fresh instance bound to the completion. */
    public sga create(sga completion) {
        // The base version throws, so calling a create form the subclass does not override fails
        // with UnsupportedOperationException.
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }

    /** A fresh instance bound to the argument and the completion. */
    public sga create(Object value, sga completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
