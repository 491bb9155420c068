package unnamed;

/** An event about a tokenized card: its type, fields and source. */
public class TokenizedCardEvent {
    public static Object defaultInstance;
    public int eventType;
    public int setFields;
    public int eventSource;
}
