package unnamed;

/** Parser of serialized protobuf-lite messages of one type. */
public interface MessageParser {
    /** Parses {@code bytes} (a byte[]) into a message. */
    Object parse(Object bytes);
}
