/*
 * Holds which of the two setup kinds the step stands for, fixed at construction.
 */
package unnamed;

/**
 * A step of {@link PeopleCacheManager#flushAll}: it takes the value of a setup future (the search
 * handler or the profile) once that future is done and yields nothing, so the flush completes
 * when every setup future it waits for has completed.
 */
public final class FlushStep implements Transform {
    public static final int SEARCH_HANDLER = 0;
    public static final int PROFILE = 1;

    public final int kind;

    public FlushStep(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        // A null search handler throws, which fails the step; a null profile, or any other kind,
        // passes and yields null.
        if (kind == SEARCH_HANDLER && input == null) {
            throw new IllegalStateException("search handler was not built");
        }
        return null;
    }
}
