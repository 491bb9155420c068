package unnamed;

/** The tokenized card event type. */
public class TokenizedCardEvent {
    public static Object defaultInstance;
    public int eventType;
    public int setFields;
    public int eventSource;
}
