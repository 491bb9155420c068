/*
 * Carries no message and no cause; it only marks the case that was not expected.
 */
package unnamed;

/** Thrown when a {@code when} over all cases of an enum meets a value none of its branches covers. */
public class sdq extends RuntimeException {
    public sdq() {
    }
}
