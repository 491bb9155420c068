/*
 * A fluent builder of a lookup Request: setters return this, and build copies the current values.
 * Sources and providers start as empty immutable collections, so a request built without them gets
 * empty, non-null ones. The limit, flag and sourceKind start at 0 or false.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/** Builds the request of an autocomplete lookup: the source ids, the providers asked, a page limit and flags. */
public final class RpcRequestBuilder {
    /**
     * Has no setter; assign it directly before build.
     */
    public int sourceKind;
    private Set sources = Collections.emptySet();
    private List providers = Collections.emptyList();
    private boolean flag;
    private int limit;

    public RpcRequestBuilder setSources(Set sources) {
        // Stores the caller's set itself; a null passed here is kept and reaches the request.
        this.sources = sources;
        return this;
    }

    public RpcRequestBuilder setProviders(List providers) {
        this.providers = providers;
        return this;
    }

    /** Whether the lookup is complete (or, for a primary lookup, whether fallback ids are included). */
    public RpcRequestBuilder setFlag(boolean flag) {
        this.flag = flag;
        return this;
    }

    public RpcRequestBuilder setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public Request build() {
        // The request keeps references to the same collections, so later changes to them show
        // through in requests already built.
        return new Request(sources, providers, flag, limit, sourceKind);
    }

    /** A built request. */
    public static final class Request {
        public final Set sources;
        public final List providers;
        public final boolean flag;
        public final int limit;
        public final int sourceKind;

        Request(Set sources, List providers, boolean flag, int limit, int sourceKind) {
            this.sources = sources;
            this.providers = providers;
            this.flag = flag;
            this.limit = limit;
            this.sourceKind = sourceKind;
        }
    }
}
