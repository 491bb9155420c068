package unnamed;

/** The proto input type. */
public class ProtoInput {
    public static ProtoInput newInstance(byte[] byteValue, int value, int value2) {
        return null;
    }
}
