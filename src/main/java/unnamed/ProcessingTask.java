/*
 * Immutable triple of an untyped value, an ImageProxyPair and an int, fixed at construction.
 */
package unnamed;

/** State and operations used by ConsumerAdapter. */
public final class ProcessingTask {
    final Object p0;
    final ImageProxyPair p1;
    final int p2;

    public ProcessingTask(Object arg0, ImageProxyPair arg1, int arg2) {
        this.p0 = arg0;
        this.p1 = arg1;
        this.p2 = arg2;
    }
}
