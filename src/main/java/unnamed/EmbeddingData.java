/*
 * Pairs a float vector with a string, both fixed at construction. The array is stored as given,
 * not copied.
 */
package unnamed;

/** State and operations used by AppSearchUtils. */
public final class EmbeddingData {
    final float[] p0;
    final String p1;

    public EmbeddingData(float[] arg0, String arg1) {
        this.p0 = arg0;
        this.p1 = arg1;
    }
}
