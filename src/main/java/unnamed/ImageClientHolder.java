/*
 * Wraps one client object in a final field that the constructor sets once.
 */
package unnamed;

/** Holds the reference to the image client. */
public final class ImageClientHolder {
    public final Object client;

    public ImageClientHolder(Object client) {
        this.client = client;
    }
}
