package unnamed;

/** The key under which an entity drawer binds its peer on the view ({@link EntityDrawerBinding}). */
public final class EntityDrawerKey {
    /**
     * The constructor is private and this class makes no instances, so the class serves only as a
     * type key.
     */
    private EntityDrawerKey() {
    }
}
