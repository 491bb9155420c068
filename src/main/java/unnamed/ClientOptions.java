package unnamed;

/** State and operations used by ClientFactory, GnpModule, PayClientFactory, ThirdPartyClientFactory. */
public final class ClientOptions {

}
