package unnamed;

/** The proto input type. */
public class ProtoInput {
    public static Object newInstance(byte[] byteValue, int value, int value2) {
        return null;
    }
}
