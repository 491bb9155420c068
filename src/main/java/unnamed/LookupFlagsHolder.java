/*
 * Process-wide single holder of a LookupFlags instance.
 */
package unnamed;

/** The process-wide {@link LookupFlags} of the people lookup. */
public final class LookupFlagsHolder {
    public static final LookupFlagsHolder INSTANCE = new LookupFlagsHolder();

    public final LookupFlags flags = new LookupFlags();

    private LookupFlagsHolder() {}
}
