/*
 * fromBytes makes a new codec on each call; its sequence field is public and starts null.
 */
package unnamed;

/** Encodes and decodes the framed messages exchanged with a contactless card, numbering each frame. */
public class LiteXMessageCodec {
    public Object sequence;
    public static LiteXMessageCodec fromBytes(byte[] byteValue) {
        return new LiteXMessageCodec();
    }
}
