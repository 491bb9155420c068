package unnamed;

/** The lite xmessage codec type. */
public class LiteXMessageCodec {
    public Object sequence;
    public static LiteXMessageCodec fromBytes(byte[] byteValue) {
        return new LiteXMessageCodec();
    }
}
