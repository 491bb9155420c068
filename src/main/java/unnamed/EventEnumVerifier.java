/*
 * Holds one shared EnumVerifiers.Range instance constructed with 7; the class itself cannot be
 * instantiated.
 */
package unnamed;

/** An enum verifier of message schemas; see {@link EnumVerifiers.Range}. */
public final class EventEnumVerifier {
    public static final EnumVerifiers.Range verifier = new EnumVerifiers.Range(7);

    private EventEnumVerifier() {}
}
