/*
 * Groups the config string, the clock, the Play services client and the qzq parameter source of
 * growth-kit RPCs; the constructor stores them unchanged in final fields.
 */
package unnamed;

/** RPC client of the growth-kit backend. */
public final class GrowthKitRpcClient {
    public final String configValue;
    public final GrowthKitClock growthKitClock;
    public final ipf playServicesClient;
    public final qzq gnpParamsProvider;

    public GrowthKitRpcClient(String configValue, GrowthKitClock growthKitClock, ipf playServicesClient, qzq gnpParamsProvider) {
        this.configValue = configValue;
        this.growthKitClock = growthKitClock;
        this.playServicesClient = playServicesClient;
        this.gnpParamsProvider = gnpParamsProvider;
    }
}
