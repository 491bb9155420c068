/*
 * apply hands the previous step's result to ExecutorHelper.immediate and returns that future, so
 * the result depends only on the input.
 */
package unnamed;

/** Continues a recognition or resource request with the result of the step before it. */
public final class RequestFunction implements Transform {
    private final Object owner;
    private final Object request;
    private final int kind;

    public RequestFunction(Object owner, Object request, int kind) {
        this.owner = owner;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public ListenableFuture apply(Object input) {
        return ExecutorHelper.immediate(input);
    }
}
