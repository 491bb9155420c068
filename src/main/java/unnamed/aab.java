/*
 * Single-method callback interface that receives an aas request.
 */
package unnamed;

/** An interface with {@code a}. */
public interface aab {
    void a(aas request);
}
