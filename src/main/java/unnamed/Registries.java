/*
 * Holds one shared constant built from a null value; no instances can be made.
 */
package unnamed;

/** The absent {@link ClientRegistry} value of the scoring code. */
public final class Registries {
    public static final ClientRegistry ABSENT = ClientRegistry.fromNullable(null);

    private Registries() {}
}
