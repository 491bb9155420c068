package unnamed;

import java.util.List;

/** State and operations used by AppSearchHelper, PagedSearchResults, SearchResultConsumer. */
public final class SizedHashSet {
    final Object p0;

    public SizedHashSet(List arg0) {
        this.p0 = arg0;
    }

    public SizedHashSet(int arg0) {
        this.p0 = arg0;
    }
}
