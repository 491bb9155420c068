package unnamed;

/** The thing message type. */
public class ThingMessage {
    public static final ThingMessage DEFAULT_INSTANCE = new ThingMessage();
}
