package unnamed;

/** Loads and caches People API suggestions. */
public interface PeopleApiLoader {
    /** Refreshes the cached suggestions with the given request. */
    ListenableFuture refresh(RefreshProto request);

    /** Asks the People API for the suggestions matching the given autocomplete request. */
    ListenableFuture autocomplete(FeatureProto request);
}
