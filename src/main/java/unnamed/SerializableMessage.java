/*
 * Exposes a message's serialized form as a byte array.
 */
package unnamed;

/** A message that can be serialized. */
public interface SerializableMessage {
    byte[] toByteArray();
}
