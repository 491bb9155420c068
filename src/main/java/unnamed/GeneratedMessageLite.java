package unnamed;

/**
 * The base of generated protocol-buffer messages written against the named runtime API; it is the
 * same runtime as {@link qkq}, whose {@link #registerDefaultInstance} and
 * {@link qkq#I} fill one registry.
 */
public abstract class GeneratedMessageLite extends qkq {
}
