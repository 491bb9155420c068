/*
 * Abstract base that keeps a byte array given at construction, while subclasses define emptyBytes.
 */
package unnamed;

/** The base of EmptyBytesSourceB, EmptyBytesSourceA; subclasses supply the abstract operations. */
public abstract class BytesSource {
    /**
     * Package-visible and stored without copying, so subclasses see the caller's own array.
     */
    final byte[] p0;

    public BytesSource(byte[] arg0) {
        this.p0 = arg0;
    }

    protected abstract byte[] emptyBytes();
}
