/*
 * Holds what promotion startup works from: the application Context, the PromoStorage, the nhs
 * listeners and five qzz values. The constructor stores each argument as given, with no checks,
 * and every field is public and final, so nothing here changes them later.
 */
package unnamed;

import android.content.Context;

/** Initializes growth-kit promotions at startup. */
public final class PromoInitializer {
    public final Context context;
    public final PromoStorage promoStorage;
    public final nhs listeners;
    public final qzz provider366;
    public final qzz provider367;
    public final qzz provider368;
    public final qzz provider369;
    public final qzz provider370;

    public PromoInitializer(Context context, PromoStorage promoStorage, nhs listeners, qzz provider366, qzz provider367, qzz provider368, qzz provider369, qzz provider370) {
        this.context = context;
        this.promoStorage = promoStorage;
        this.listeners = listeners;
        this.provider366 = provider366;
        this.provider367 = provider367;
        this.provider368 = provider368;
        this.provider369 = provider369;
        this.provider370 = provider370;
    }
}
