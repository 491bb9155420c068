/*
 * Holds one constant API name; the private constructor stops instances.
 */
package unnamed;

/** Names the Play services tap-and-pay API that a TapAndPayClient binds to. */
public final class TapAndPayApi {
    public static final String API = "TapAndPay.API";

    private TapAndPayApi() {}
}
