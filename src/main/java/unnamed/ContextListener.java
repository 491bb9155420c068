/*
 * Links a listener to its owning manager; the integer kind tells apart listeners that share this
 * class.
 */
package unnamed;

/** Hears about the database and results of a {@link PeopleCacheManager}; the kind tells which. */
public final class ContextListener {
    public final PeopleCacheManager owner;
    public final int kind;

    public ContextListener(PeopleCacheManager owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
