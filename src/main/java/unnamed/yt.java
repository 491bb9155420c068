/*
 * Keeps the analyzer object, unchanged and untyped, in the final field a.
 */
package unnamed;

/** Wraps an image analyzer so that the image-analysis use case can run it on its executor. */
public final class yt {
    public final Object a;

    public yt(Object analyzer) {
        this.a = analyzer;
    }
}
