/*
 * Stores five constructor values, but apply uses only first and kind to pick its result.
 */
package unnamed;

import java.util.function.Function;

/**
 * The step that follows a load: in case 2 (a flag configuration load) it yields the loaded
 * future; in case 7 (a people lookup) it yields the looked-up batches.
 */
public final class FollowUpFunction implements Function<Object, Object> {
    private final Object owner;
    private final Object first;
    private final Object second;
    private final Object third;
    private final int kind;

    public FollowUpFunction(Object owner, Object first, Object second, Object third, int kind) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    /**
     * The char array is not kept; this constructor only forwards the other five values.
     */
    public FollowUpFunction(Object owner, Object first, Object second, Object third, int kind, char[] unused) {
        this(owner, first, second, third, kind);
    }

    /**
     * Kind 2 returns first whatever the input; kind 7 wraps the input in a done future; any other
     * kind returns the input itself, so kind 0 with "x" gives "x".
     */
    @Override
    public Object apply(Object input) {
        // Case 7 is an async step: the looked-up batches as a done future.
        return kind == 2 ? first : kind == 7 ? ExecutorHelper.immediateFuture(input) : input;
    }
}
