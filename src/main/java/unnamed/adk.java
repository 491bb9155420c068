/*
 * Holds one option-key string and cannot be instantiated.
 */
package unnamed;

/** Option keys of the image-capture use case. */
public final class adk {
    /** The capture mode: 0 favours image quality, 1 latency. */
    public static final String a = "camerax.core.imageCapture.captureMode";

    private adk() {}
}
