/*
 * Serves autocomplete through ready-made results and sessions: suggest returns an already
 * completed future instead of doing a lookup, and createSession registers the callback on a new
 * session.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class PeopleAutocompleteService implements AutocompleteService {
    public static final irk SESSION_FACTORY = StringUtils.memoize(new ComponentFactory(11));

    @Override
    @Deprecated
    public final jib suggest(List sourceIds, AutocompleteOptions autocompleteOptions) {
        // The single provider request targets the database lookup type with 4; the sources come
        // from the caller's list, and the flag is set.
        ProviderRequest create = ProviderRequest.create(LookupType.PEOPLE_STACK_LOOKUP_DATABASE, 4);
        create.getClass();
        PutResultBuilder builder = new PutResultBuilder(null, null, null);
        builder.setExtras(ixh.b);
        RpcRequestBuilder create2 = RpcRequests.create();
        create2.setProviders(iup.q(create));
        create2.setSources(ive.m(sourceIds));
        create2.setFlag(true);
        builder.request = create2.build();
        return ExecutorHelper.immediateFuture(builder.build());
    }

    @Override
    public final jib emptyFuture() {
        return jhx.a;
    }

    @Override
    public final AutocompleteSession createSession(Context context, UpiCallback callback) {
        // Each call creates a separate session, so callbacks are never shared between sessions.
        AutocompleteSessionImpl autocompleteSessionImpl = new AutocompleteSessionImpl();
        autocompleteSessionImpl.listeners.add(callback);
        return autocompleteSessionImpl;
    }

    /**
     * Holds nothing to release, so closing does nothing.
     */
    @Override
    public final void close() {
    }
}
