/*
 * Serves AppSearch search results one page at a time and filters nested document properties by
 * dotted key paths. nextPage asks the platform for the next page on the stored executor and
 * returns a future that the consumer callback completes. close releases the results.
 */
package unnamed;

import android.app.appsearch.SearchResults;
import android.content.Context;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executor;

final class PagedSearchResults implements PageSource {
    private final SearchResults searchResults;
    public final SearchOptions consumer;
    private final Executor executor;
    public final Context context;
    public final SchemaProvider config;

    @Override
    public final Future2 nextPage() {
        SettableFuture result = new SettableFuture();
        SearchResultConsumer callback = new SearchResultConsumer(this, result, 0);
        this.searchResults.getNextPage(this.executor, callback);
        return result;
    }

    /**
     * Collects the keys under prefix, with the prefix and its dot removed: for prefix "address"
     * and keys {"address.city", "name"}, only "city" remains. If nothing remains, the parent is
     * left as it was. Otherwise a builder started from the document drops each plain property not
     * in that set and recurses into nested documents, using their property names as prefix. The
     * built result is stored in the parent under prefix.
     */
    public final void addNestedKeys(GenericStorage parentBuilder, GenericDocumentData document, String prefix, Set keys) {

        Set nestedKeys = new SizedHashSet(0);
        Iterator keyIterator = new SetIterator((SizedHashSet) keys);

        while (keyIterator.hasNext()) {
            String key = (String) keyIterator.next();
            String keyPrefix = String.valueOf(prefix).concat(".");
            if (key.startsWith(keyPrefix)) {
                nestedKeys.add(key.substring(prefix.length() + 1));
            }
        }

        if (!nestedKeys.isEmpty()) {
            GenericStorage nestedBuilder = new GenericStorage<>(document);
            for (String propertyName : (Set<String>) document.getKeys()) {
                GenericDocumentData nestedDocument = document.getProperty(propertyName);
                // Nested document properties go to the recursion and are never removed here.
                if (nestedDocument != null) {
                    this.addNestedKeys(nestedBuilder, nestedDocument, propertyName, nestedKeys);
                    continue;
                }
                if (!nestedKeys.contains(propertyName)) {
                    nestedBuilder.removeProperty(propertyName);
                }
            }
            parentBuilder.put(prefix, nestedBuilder.build());
        }

    }

    @Override
    public final void close() {
        this.searchResults.close();
    }

    public PagedSearchResults(SearchResults searchResults, SearchOptions consumer, Executor executor, Context context, SchemaProvider config) {
        Preconditions.checkNotNull(searchResults);
        this.searchResults = searchResults;
        this.consumer = consumer;
        this.executor = executor;
        this.context = context;
        this.config = config;
    }
}
