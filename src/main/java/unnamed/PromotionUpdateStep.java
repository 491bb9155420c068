/*
 * Holds the store, subject, resource and kind given at construction; apply returns a future that
 * has already completed with TRUE and does not look at its input.
 */
package unnamed;

/** Records a shown promotion for an account after its resources are ready; completes with true. */
public final class PromotionUpdateStep implements Transform {
    private final Object store;
    private final Object subject;
    private final Object resource;
    private final int kind;

    public PromotionUpdateStep(Object store, Object subject, Object resource, int kind) {
        this.store = store;
        this.subject = subject;
        this.resource = resource;
        this.kind = kind;
    }

    /**
     * Delegates to the four-argument constructor and does not store the byte array.
     */
    public PromotionUpdateStep(Object store, Object subject, Object resource, int kind, byte[] unused) {
        this(store, subject, resource, kind);
    }

    @Override
    public ListenableFuture apply(Object input) {
        return ExecutorHelper.immediate(Boolean.TRUE);
    }
}
