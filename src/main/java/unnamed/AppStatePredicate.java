/*
 * Holds the logger and context used for app-state conditions and adds no methods of its own.
 */
package unnamed;

import android.content.Context;

/** Promotion condition on the app state. */
public final class AppStatePredicate implements PromoPredicate {
    public final GrowthKitLogger logger;
    public final Context context;

    public AppStatePredicate(GrowthKitLogger logger, Context context) {
        this.logger = logger;
        this.context = context;
    }
}
