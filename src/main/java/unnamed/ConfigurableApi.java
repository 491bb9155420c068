/*
 * Holds only the API name constant, and the private constructor blocks instantiation.
 */
package unnamed;

/** Names the Play services configurable tap-and-pay (the one TapAndPayClient passes caller options to) API that a TapAndPayClient binds to. */
public final class ConfigurableApi {
    public static final String API = "ConfigurableTapAndPay.API";

    private ConfigurableApi() {}
}
