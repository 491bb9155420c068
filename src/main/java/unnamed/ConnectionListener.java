package unnamed;

/** State and operations used by ClientFactory, PayClientFactory, SamplingServiceClient, ThirdPartyClientFactory. */
public final class ConnectionListener {

}
