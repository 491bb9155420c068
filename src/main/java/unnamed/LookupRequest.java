/*
 * Bundles the service, provider id, target and two answer flags of one lookup request into fields
 * that are set once in the constructor and never change. The nested target wraps only the key of
 * the fields to match.
 */
package unnamed;

/** A request to a lookup service: the target to look up, the provider, and how to answer. */
public final class LookupRequest {
    public final LookupService service;
    public final Object providerId;
    public final LookupTarget target;
    public final boolean includeIds;
    public final boolean interactive;

    public LookupRequest(LookupService service, Object providerId, LookupTarget target, boolean includeIds, boolean interactive) {
        this.service = service;
        this.providerId = providerId;
        this.target = target;
        this.includeIds = includeIds;
        this.interactive = interactive;
    }

    /** What a lookup is for: the key of the fields to match. */
    public static final class LookupTarget {
        public final Object key;

        public LookupTarget(Object key) {
            this.key = key;
        }
    }
}
