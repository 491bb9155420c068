/*
 * Builds API option objects from a name, a client factory and a key. Each API gets its own key and
 * factory instance, and only the "Pay.API" options are exposed, through PAY_API.
 */
package unnamed;

public final class PayApi {
    static final ParcelWriter PAY_CLIENT_KEY = new ParcelWriter();
    static final ParcelWriter THIRD_PARTY_CLIENT_KEY = new ParcelWriter();
    static final ParcelWriter PAY_CLIENT_FACTORY = new PayClientFactory();
    static final ParcelWriter THIRD_PARTY_CLIENT_FACTORY = new ThirdPartyClientFactory();
    public static final ApiOptions PAY_API = new ApiOptions(
        "Pay.API", PAY_CLIENT_FACTORY, PAY_CLIENT_KEY
    );

    static {
        // Built once here but not kept in a field.
        new ApiOptions(
            "Pay.THIRD_PARTY_API",
            THIRD_PARTY_CLIENT_FACTORY,
            THIRD_PARTY_CLIENT_KEY
        );
    }
}
