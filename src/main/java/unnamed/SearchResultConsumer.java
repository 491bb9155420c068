/*
 * A single Consumer whose accept behavior is picked by the kind tag fixed at construction, with
 * first and second holding that kind's inputs. Kinds 0 and 1 turn an AppSearchResult into
 * completion of the PendingResult in second: either a page of converted search results, optionally
 * trimmed to the requested projections, or a wrapped global search session; failures become
 * AppSearchError. Kinds 2 and 3 forward a media event to the listener passed in. Kind 4 adds an
 * encoded metadata entry to a collector and tracks the latest end time, and kind 5 and every other
 * value append an account-and-keys WHERE clause to a query.
 */
package unnamed;

import android.app.appsearch.AppSearchResult;
import android.app.appsearch.GlobalSearchSession;
import android.app.appsearch.SearchResult;
import android.content.Context;
import android.os.Build;

import j$.util.function.Consumer$_CC;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Consumer;

public final class SearchResultConsumer implements Consumer {
    /**
     * Selects the accept branch; values other than 0 through 5 take the default branch.
     */
    private final int kind;
    public final Object first;
    public final Object second;

    public SearchResultConsumer(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fills the same fields as the first constructor, but takes second before first.
     */
    public SearchResultConsumer(Object second, Object first, int kind, byte[] marker) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                AppSearchResult appSearchResult = (AppSearchResult) obj;
                if (appSearchResult.isSuccess()) {
                    List<SearchResult> list = (List) appSearchResult.getResultValue();
                    ArrayList arrayList = new ArrayList(list.size());
                    PagedSearchResults pagedSearchResults = (PagedSearchResults) this.first;
                    SearchOptions searchOptions = pagedSearchResults.consumer;
                    Map projections = searchOptions.getProjections();
                    int sdkInt = Build.VERSION.SDK_INT;
                    long moduleVersion = AppSearchVersions.getModuleVersion(pagedSearchResults.context);
                    // Properties are filtered here only when the SDK is below 34, the AppSearch
                    // module version is below the threshold and the projection map is non-empty;
                    // otherwise converted results are added unchanged.
                    boolean filterProperties = sdkInt < 34 && moduleVersion < 340800000L && !projections.isEmpty();
                    for (int index = 0; index < list.size(); index++) {
                        // On API 31 and 32, a first result outside the requested namespaces empties the page
                        if ((Build.VERSION.SDK_INT == 31 || Build.VERSION.SDK_INT == 32) && index == 0) {
                            // An empty namespace set disables this check, and results after the
                            // first are never namespace-checked.
                            if (!searchOptions.getNamespaces().isEmpty() && !searchOptions.getNamespaces()
                                    .contains(list.get(0).getGenericDocument().getNamespace())) {
                                ((PendingResult) this.second).set(Collections.EMPTY_LIST);
                                return;
                            }
                            index = 0;
                        }
                        SearchResultData convertSearchResult = AppSearchUtils.convertSearchResult(list.get(index), pagedSearchResults.config);
                        if (filterProperties) {
                            GenericDocumentData document = convertSearchResult.getGenericDocument();
                            GenericStorage genericStorage = new GenericStorage(document);
                            List typePaths = (List) projections.get(document.getSchemaType());
                            List wildcardPaths = (List) projections.get("*");
                            // The schema type's own projection wins over the wildcard one; with
                            // neither, allowedPaths is null and every property is kept.
                            Set allowedPaths = typePaths != null ? new SizedHashSet(typePaths) : wildcardPaths != null ? new SizedHashSet(wildcardPaths) : null;
                            if (allowedPaths != null) {
                                for (String propertyName : (Set<String>) document.getPropertyNames()) {
                                    GenericDocumentData nested = document.getPropertyDocument(propertyName);
                                    if (nested != null) {
                                        // Nested documents go to addNestedKeys with the property
                                        // name as prefix; top-level non-document properties are
                                        // dropped unless listed, so projection {Email: [subject]}
                                        // on an Email with subject and body clears body.
                                        pagedSearchResults.addNestedKeys(genericStorage, nested, propertyName, allowedPaths);
                                    } else if (!allowedPaths.contains(propertyName)) {
                                        genericStorage.clearProperty(propertyName);
                                    }
                                }
                            }
                            SearchResultBuilder searchResultBuilder = new SearchResultBuilder(convertSearchResult);
                            searchResultBuilder.setGenericDocument(genericStorage.build());
                            List matchInfos = convertSearchResult.getMatchInfos();
                            // The copied builder's match infos are emptied first, so only the ones
                            // that pass the loop below survive.
                            if (!matchInfos.isEmpty()) {
                                searchResultBuilder.ensureMutable();
                                searchResultBuilder.matchInfos.clear();
                            }
                            Iterator it = matchInfos.iterator();
                            while (it.hasNext()) {
                                MatchInfoData matchInfo = (MatchInfoData) it.next();
                                String propertyPath = matchInfo.propertyPath;
                                // A match survives when its path is listed exactly under either
                                // the type projection or the wildcard projection, even when the
                                // type projection exists; with neither projection, every match
                                // info is dropped while the document stays whole.
                                boolean inTypePaths = typePaths != null && typePaths.contains(propertyPath);
                                boolean inWildcardPaths = wildcardPaths != null && wildcardPaths.contains(propertyPath);
                                if (inTypePaths || inWildcardPaths) {
                                    searchResultBuilder.addMatchInfo(new MatchInfoBuilder(matchInfo).build());
                                }
                            }
                            arrayList.add(searchResultBuilder.build());
                        } else {
                            arrayList.add(convertSearchResult);
                        }
                    }
                    ((PendingResult) this.second).set(arrayList);
                    return;
                }
                ((PendingResult) this.second).setException(new AppSearchError(appSearchResult.getResultCode(), appSearchResult.getErrorMessage(), null));
                return;
            case 1:
                AppSearchResult sessionResult = (AppSearchResult) obj;
                Executor executor = AppSearchExecutors.DEFAULT;
                if (sessionResult.isSuccess()) {
                    FileQueue fileQueue = (FileQueue) this.first;
                    // The platform session is wrapped with the executor, context and schema
                    // provider taken from the FileQueue held in first.
                    GlobalSearchSessionWrapper session = new GlobalSearchSessionWrapper((GlobalSearchSession) sessionResult.getResultValue(), (Executor) fileQueue.executor, (Context) fileQueue.context, (SchemaProvider) fileQueue.schemaProvider);
                    ((PendingResult) this.second).set(session);
                    return;
                }
                ((PendingResult) this.second).setException(new AppSearchError(sessionResult.getResultCode(), sessionResult.getErrorMessage(), null));
                return;
            case 2:
                MediaEventListener discardListener = (MediaEventListener) obj;
                // Here second is a PeriodHolder and its periodKey is passed, while the leading 0
                // fills the listener's first parameter.
                discardListener.onUpstreamDiscarded(0, (MediaPeriodKey) ((PeriodHolder) this.second).periodKey, (MediaLoadInfo) this.first);
                return;
            case 3:
                MediaEventListener formatListener = (MediaEventListener) obj;
                // Unlike kind 2, second is used directly as the MediaPeriodKey, with first as the
                // load info.
                formatListener.onDownstreamFormatChanged(0, (MediaPeriodKey) this.second, (MediaLoadInfo) this.first);
                return;
            case 4:
                MetadataEntry metadataEntry = (MetadataEntry) obj;
                long timestampUs = metadataEntry.timestampUs;
                byte[] byteArray = EntryEncoder.encode(metadataEntry.source, metadataEntry.format);
                EncodedEntry encodedEntry = new EncodedEntry(timestampUs, byteArray, 1);
                EntryCollector entryCollector = (EntryCollector) this.first;
                // Every entry is added to the collector whatever its timestamps are; only the
                // emission below is conditional.
                entryCollector.entries.add(encodedEntry);
                long endTimestampUs = metadataEntry.endTimestampUs;
                // The large negative literal marks an absent time. An entry without an end time
                // leaves the running maximum alone, and a first real end time replaces the marker
                // instead of being compared with it; for example, a stored 5000 and an end of 3000
                // keep 5000.
                if (endTimestampUs != -9223372036854775807L) {
                    AtomicLong atomicLong = (AtomicLong) this.second;
                    atomicLong.set(atomicLong.get() == -9223372036854775807L ? endTimestampUs : Math.max(atomicLong.get(), endTimestampUs));
                }
                long minTimestampUs = entryCollector.minTimestampUs;
                // The entry is emitted when the collector has no minimum or when the entry ends at
                // or after it. With a minimum of 4000, an entry ending at 3000 is kept but not
                // emitted, and an entry without an end time is emitted only when no minimum is
                // set.
                if (minTimestampUs == -9223372036854775807L || endTimestampUs >= minTimestampUs) {
                    entryCollector.emit(encodedEntry);
                    return;
                }
                return;
            case 5:
                PhenotypeConfig keyQuery = (PhenotypeConfig) obj;
                // With no keys the query is left untouched, so no WHERE clause is added; the
                // iterator is consumed, so a second accept on this instance appends nothing.
                if (((Iterator) this.second).hasNext()) {
                    keyQuery.appendSql(" WHERE (account = ?");
                    String keyAccount = (String) this.first;
                    keyQuery.addArgument(AccountKeyQueries.toAccountArg(keyAccount));
                    keyQuery.appendSql(" AND (");
                    // Key conditions are ORed inside the account match; two keys give WHERE
                    // (account = ? AND (cond1 OR cond2)), with the account bound as the argument
                    // added here.
                    AccountKeyQueries.appendKeyCondition(keyQuery, (AccountKey) ((Iterator) this.second).next());
                    while (((Iterator) this.second).hasNext()) {
                        keyQuery.appendSql(" OR ");
                        AccountKeyQueries.appendKeyCondition(keyQuery, (AccountKey) ((Iterator) this.second).next());
                    }
                    keyQuery.appendSql("))");
                    return;
                }
                return;
            default:
                // Builds the same clause shape as kind 5, but from AccountEntry items through
                // AccountEntryQueries.
                PhenotypeConfig entryQuery = (PhenotypeConfig) obj;
                if (((Iterator) this.second).hasNext()) {
                    entryQuery.appendSql(" WHERE (account = ?");
                    String entryAccount = (String) this.first;
                    entryQuery.addArgument(AccountEntryQueries.toAccountArg(entryAccount));
                    entryQuery.appendSql(" AND (");
                    AccountEntryQueries.appendKeyCondition(entryQuery, (AccountEntry) ((Iterator) this.second).next());
                    while (((Iterator) this.second).hasNext()) {
                        entryQuery.appendSql(" OR ");
                        AccountEntryQueries.appendKeyCondition(entryQuery, (AccountEntry) ((Iterator) this.second).next());
                    }
                    entryQuery.appendSql("))");
                    return;
                }
                return;
        }
    }

    public final Consumer andThen(Consumer consumer) {
        // Every branch composes the same way, running this consumer and then the given one, so
        // kind has no effect here.
        switch (this.kind) {
            case 0:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 1:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 2:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 3:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 4:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 5:
                return Consumer$_CC.$default$andThen(this, consumer);
            default:
                return Consumer$_CC.$default$andThen(this, consumer);
        }
    }
}
