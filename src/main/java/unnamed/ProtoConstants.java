/*
 * One zero-length array serves every use; having no elements, it has nothing that can be altered.
 */
package unnamed;

/** Shared constant values of messages: the empty byte array. */
public final class ProtoConstants {
    public static final byte[] EMPTY_BYTES = new byte[0];

    private ProtoConstants() {}
}
