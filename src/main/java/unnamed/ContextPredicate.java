/*
 * Holds the context, logger and kind that a promotion condition is checked with; the fields are
 * public and mutable.
 */
package unnamed;

import android.content.Context;

/** Promotion condition evaluated against the device context. */
public final class ContextPredicate implements PromoPredicate {
    public Context context;
    public GrowthKitLogger logger;
    public int kind;

    public ContextPredicate(Context context, GrowthKitLogger logger, int kind) {
        this.context = context;
        this.logger = logger;
        this.kind = kind;
    }

    /**
     * Same as the three-argument constructor; the fourth argument is not stored.
     */
    public ContextPredicate(Context context, GrowthKitLogger logger, int kind, Object unused) {
        this.context = context;
        this.logger = logger;
        this.kind = kind;
    }
}
