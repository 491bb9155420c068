/*
 * Holds one shared Range verifier that accepts enum numbers 0 through 7.
 */
package unnamed;

/** An enum verifier of message schemas; see {@link EnumVerifiers.Range}. */
public final class EntryKind {
    public static final EnumVerifiers.Range VERIFIER = new EnumVerifiers.Range(7);

    private EntryKind() {}
}
