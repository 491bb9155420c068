/*
 * Holds only the API name string. The private constructor blocks instances.
 */
package unnamed;

/** Names the Play services image fetch and copy API that a TapAndPayClient binds to. */
public final class ImageApi {
    public static final String API = "ChimeraImage.API";

    private ImageApi() {}
}
