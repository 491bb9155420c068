package unnamed;

import android.content.Context;

/** Promotion condition on experiment flags. */
public final class FlagPredicate implements PromoPredicate {
    public final Context context;
    public final qzq lazy;
    public final GrowthKitLogger logger;

    public FlagPredicate(Context context, qzq lazy, GrowthKitLogger logger) {
        this.context = context;
        this.lazy = lazy;
        this.logger = logger;
    }
}
