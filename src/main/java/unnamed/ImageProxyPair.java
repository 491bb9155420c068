/*
 * Mutable holder pairing a capture request with its image proxy, both untyped.
 */
package unnamed;

/** State and operations used by ConsumerAdapter. */
public final class ImageProxyPair {
    public Object captureRequest;
    public Object imageProxy;
}
