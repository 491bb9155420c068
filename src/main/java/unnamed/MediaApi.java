/*
 * Holds one constant name; the private constructor prevents instances.
 */
package unnamed;

/** Names the Play services media API that a TapAndPayClient binds to. */
public final class MediaApi {
    public static final String API = "Media.API";

    private MediaApi() {}
}
