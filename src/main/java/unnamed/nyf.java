/*
 * Its constructor completes it, so listeners added later run at once.
 */
package unnamed;

/** A future that is already complete with a value; {@link #a} holds null. */
public final class nyf extends nyc {
    public static final nyj a = new nyf(null);

    public nyf(Object value) {
        o(value);
    }
}
