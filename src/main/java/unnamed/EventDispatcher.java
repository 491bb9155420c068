package unnamed;

/** Dispatches events to a sink. */
public class EventDispatcher {
    public Object sink;
    public static Object get(Object objectValue) {
        return null;
    }
}
