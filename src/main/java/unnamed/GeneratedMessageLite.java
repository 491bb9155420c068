package unnamed;

/**
 * The base of generated protocol-buffer messages written against the named runtime API; it is the
 * same runtime as {@link qkq}, with {@link #registerDefaultInstance} as the named form of
 * {@link qkq#I}.
 */
public abstract class GeneratedMessageLite extends qkq {
    /** Registers the default instance of a message class. */
    public static void registerDefaultInstance(Class type, GeneratedMessageLite defaultInstance) {
        qkq.I(type, defaultInstance);
    }
}
