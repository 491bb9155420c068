package unnamed;

/** The timestamp message type. */
public class TimestampMessage {
    public static final TimestampMessage DEFAULT_INSTANCE = new TimestampMessage();
}
