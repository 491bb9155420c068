package unnamed;

/** Copies images between content URIs. */
public interface ImageStore {
    /** Copies the image at {@code source} to {@code target}; the future completes when done. */
    java.util.concurrent.Future copyImage(android.net.Uri source, android.net.Uri target);
}
