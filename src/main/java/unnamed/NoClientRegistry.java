/*
 * Exposes EmptyRegistry.INSTANCE under a second name; both names refer to the same object.
 */
package unnamed;

/** The absent {@link ClientRegistry} returned when no calling app is known. */
public final class NoClientRegistry {
    public static final ClientRegistry<Object> INSTANCE = EmptyRegistry.INSTANCE;

    private NoClientRegistry() {}
}
