/*
 * A message that turns itself into its encoded bytes.
 */
package unnamed;

/** A protocol message that can be serialized to bytes. */
public interface AbstractProtoMessage {
    byte[] toByteArray();
}
