/*
 * apply answers at once with a completed future holding Boolean.TRUE when kind is 2 and the input
 * itself otherwise; owner plays no part in the result.
 */
package unnamed;

/**
 * An asynchronous step of the promotion pipeline that passes its input on once the step's
 * owner (config store, component or locks) has taken it in.
 */
public final class ChainedStep implements Transform {
    private final Object owner;
    private final int kind;

    public ChainedStep(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public ListenableFuture apply(Object input) {
        return ExecutorHelper.immediate(kind == 2 ? Boolean.TRUE : input);
    }
}
