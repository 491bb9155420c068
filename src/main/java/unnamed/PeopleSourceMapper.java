/*
 * Turns one lookup's response into a result step. It records each returned id's converted value in
 * the extras and removes that id from the set shared with the rest of the lookup chain. It then
 * decides whether the lookup is complete and builds the request to match.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public final class PeopleSourceMapper implements iqn {
    public final PeopleAutocompleter owner;
    public final Set pendingIds;
    public final AutocompleteOptions options;
    public final boolean includeFallback;
    public final boolean fromCache;
    public final int limit;

    public PeopleSourceMapper(PeopleAutocompleter context, Set pendingIds, AutocompleteOptions options, boolean isPrimary, boolean fromCache, int limit) {
        owner = context;
        this.pendingIds = pendingIds;
        this.options = options;
        includeFallback = isPrimary;
        this.fromCache = fromCache;
        this.limit = limit;
    }

    @Override
    public final Object apply(Object obj) {
        SearchResponse searchResponse = (SearchResponse) obj;
        ius extrasBuilder = new ius();
        Iterator iterator = ((iuu) searchResponse.results).k_2().e_3();
        while (iterator.hasNext()) {
            SourceId sourceId = (SourceId) iterator.next();
            // Removing the id here means later steps that share pendingIds no longer find it
            // there.
            pendingIds.remove(sourceId);
            extrasBuilder.c(sourceId, owner.clock.convert((ResultItem) ((iuu) searchResponse.results).get(sourceId)).value);
        }
        // Complete when nothing is missing, or when this is a primary step (includeFallback holds
        // isPrimary) and there are no fallback ids; one missing id with isPrimary true and no
        // fallback ids still counts as complete.
        boolean complete = ((ive) searchResponse.missingIds).isEmpty() || (includeFallback && options.fallbackIds.isEmpty());
        PutResultBuilder putResultBuilder = new PutResultBuilder(null, null, null);
        putResultBuilder.setExtras(extrasBuilder.a());
        RpcRequestBuilder create = RpcRequests.create();
        create.setFlag(complete);
        // An incomplete result names ixi.a as its sources instead of the resolved ids.
        Object sources = complete ? searchResponse.resultIds : ixi.a;
        create.setSources((ive) sources);
        // sourceKind is 2 for cache-backed results and 3 otherwise.
        create.sourceKind = fromCache != true ? 3 : 2;
        create.setLimit(limit);
        int ignored = iup.d;
        create.setProviders(ixc.a);
        putResultBuilder.request = create.build();
        return putResultBuilder.build();
    }
}
