package unnamed;

/** The duration message type. */
public class DurationMessage {
    public static final DurationMessage DEFAULT_INSTANCE = new DurationMessage();
}
