/*
 * Future already completed when constructed; the three shared constants are one object, so they
 * are equal by identity.
 */
package unnamed;

/** A future completed from the start with a value; {@link #a}, {@link #INSTANCE} and {@link #EMPTY} complete with null. */
public class ImmediateFuture extends FutureUtils implements unnamed.Future {
    public static final ImmediateFuture INSTANCE = new ImmediateFuture(null);
    /** Same instance as {@link #INSTANCE}. */
    public static final ImmediateFuture a = INSTANCE;
    /** Same instance as {@link #INSTANCE}. */
    public static final ImmediateFuture EMPTY = INSTANCE;

    /**
     * Completes through the inherited set during construction, so no caller ever sees this future
     * pending.
     */
    public ImmediateFuture(Object value) {
        set(value);
    }
}
