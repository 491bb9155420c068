/*
 * Declares the single entry point that parses a byte array with an extension registry and fails
 * with qlf.
 */
package unnamed;

/** Parses protocol-buffer messages of one type from bytes. */
public interface qlu {
    Object g(byte[] data, qke extensionRegistry) throws qlf;
}
