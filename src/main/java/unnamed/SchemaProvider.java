package unnamed;

/** State and operations used by AppSearchHelper, AppSearchUtils, PagedSearchResults, SearchResultConsumer. */
public final class SchemaProvider {

}
