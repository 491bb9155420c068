/*
 * Gives EmptyRegistry.INSTANCE a second name. Both fields hold the same object, so identity checks
 * against either one agree.
 */
package unnamed;

/** The absent value; the same instance as {@link EmptyRegistry#INSTANCE}. */
public final class MissingValue {
    @SuppressWarnings("rawtypes")
    public static final ClientRegistry INSTANCE = EmptyRegistry.INSTANCE;

    private MissingValue() {}
}
