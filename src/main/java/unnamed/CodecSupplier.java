/*
 * Returns the codec as Object, so it must be cast to its real type before use.
 */
package unnamed;

/** Supplies the message codec of a set of Pigeon channels. */
public interface CodecSupplier {
    Object get();
}
