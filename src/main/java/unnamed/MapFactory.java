package unnamed;

/** The map factory type. */
public class MapFactory {
    public Object size;
    public static MapFactory create(int value, Object[] objectValue, Object objectValue2) {
        return new MapFactory();
    }
    public static MapFactory of(String stringValue, String stringValue1, String stringValue2, Object objectValue) {
    }
    public Object valueCollection() {
        return valueCollection;
    }
    private Object valueCollection;
}
