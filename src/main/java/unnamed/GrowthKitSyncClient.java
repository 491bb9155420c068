/*
 * Holds what a promotion sync with the growth-kit backend needs: the config string, the
 * preconditions, the logger, the promo store, the clock, the Play services client, and the qzq and
 * ValueHolder collaborators. The constructor only stores them in final public fields and sets up
 * no call order and no shared state beyond these references.
 */
package unnamed;

/** Syncs growth-kit promotions with the backend. */
public final class GrowthKitSyncClient {
    public final String configValue;
    public final Preconditions4 preconditions;
    public final GrowthKitLogger growthKitLogger;
    public final PromoStore promoStore;
    public final qzq gnpParamsProvider;
    public final GrowthKitClock growthKitClock;
    public final ipf playServicesClient;
    public final ValueHolder valueHolder;

    public GrowthKitSyncClient(String configValue, Preconditions4 preconditions, GrowthKitLogger growthKitLogger, PromoStore promoStore, qzq gnpParamsProvider, GrowthKitClock growthKitClock, ipf playServicesClient, ValueHolder valueHolder) {
        this.configValue = configValue;
        this.preconditions = preconditions;
        this.growthKitLogger = growthKitLogger;
        this.promoStore = promoStore;
        this.gnpParamsProvider = gnpParamsProvider;
        this.growthKitClock = growthKitClock;
        this.playServicesClient = playServicesClient;
        this.valueHolder = valueHolder;
    }
}
