package unnamed;

/** Builds a request for the wallet settings. */
public final class GetSettingsRequestBuilder extends PayRequestBuilder {
}
