/*
 * Aliases the shared cache holder, so both names point to one object and share its mutable fields.
 */
package unnamed;

/** The shared holder of the configuration service; the same one as {@link ContextCache#CACHE}. */
public final class ContextHolders {
    public static final ContextHolder2 holder = ContextCache.CACHE;

    private ContextHolders() {}
}
