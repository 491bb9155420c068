/*
 * Single-method interface for enum values, each reporting an int from a.
 */
package unnamed;

/** A protocol-buffer enum value: {@link #a} is its wire number. */
public interface kvy {
    int a();
}
