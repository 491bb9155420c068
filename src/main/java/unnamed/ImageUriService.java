package unnamed;

/** Service that processes the image at a URI to a size. */
public interface ImageUriService {
    /** Requests the image at {@code uri} at {@code size}; the future gives an {@link ImageUriResult}. */
    java.util.concurrent.Future request(android.net.Uri uri, int size);
}
