package unnamed;

/** State and operations used by ClientFactory, SamplingServiceClient. */
public final class ServiceClientSettings {

}
