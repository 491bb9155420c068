/*
 * Adds only g, which returns the encoded message as a byte array.
 */
package unnamed;

/** A serializable protocol-buffer message: {@link #g} encodes it to bytes. */
public interface qlo extends qlp {
    byte[] g();
}
