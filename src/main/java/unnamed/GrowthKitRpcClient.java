package unnamed;

/** RPC client of the growth-kit backend. */
public final class GrowthKitRpcClient {
    public final String string;
    public final GrowthKitClock growthKitClock;
    public final ipf playServicesClient;
    public final qzq gnpParamsProvider;

    public GrowthKitRpcClient(String string, GrowthKitClock growthKitClock, ipf playServicesClient, qzq gnpParamsProvider) {
        this.string = string;
        this.growthKitClock = growthKitClock;
        this.playServicesClient = playServicesClient;
        this.gnpParamsProvider = gnpParamsProvider;
    }
}
