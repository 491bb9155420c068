package unnamed;

/** Reads protocol message fields from bytes. */
public class ProtoInput {
    public static ProtoInput newInstance(byte[] byteValue, int value, int value2) {
        return null;
    }
}
