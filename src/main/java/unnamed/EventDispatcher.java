package unnamed;

/** The event dispatcher type. */
public class EventDispatcher {
    public Object sink;
    public static Object get(Object objectValue) {
        return null;
    }
}
