/*
 * Holds a string and a byte array exactly as they were passed in.
 */
package unnamed;

/** State and operations used by AppSearchHelper. */
public final class PackageSignature {
    final String p0;
    final byte[] p1;

    public PackageSignature(String arg0, byte[] arg1) {
        this.p0 = arg0;
        this.p1 = arg1;
    }
}
