/*
 * Holds one untyped value, set at construction and never changed.
 */
package unnamed;

/** State and operations used by CdcvmAuthFailure, CdcvmAuthSuccess. */
public class CdcvmAuthResult {
    final Object p0;

    public CdcvmAuthResult(Object arg0) {
        this.p0 = arg0;
    }
}
