/*
 * An immutable holder of a byte array and three strings, stored in the package-visible fields p0
 * to p3 in argument order.
 */
package unnamed;

/** State and operations used by AppSearchUtils. */
public final class BlobHandleData {
    final byte[] p0;
    final String p1;
    final String p2;
    final String p3;

    public BlobHandleData(byte[] arg0, String arg1, String arg2, String arg3) {
        this.p0 = arg0;
        this.p1 = arg1;
        this.p2 = arg2;
        this.p3 = arg3;
    }
}
