/*
 * Holds one final int, p0, which is set at construction and never changes.
 */
package unnamed;

/** State and operations used by GnpModule. */
public final class FallbackProducer {
    final int p0;

    public FallbackProducer(int arg0) {
        this.p0 = arg0;
    }
}
