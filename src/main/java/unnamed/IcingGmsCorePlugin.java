/*
 * Serves a Flutter method channel that gives Dart code access to an on-device search index,
 * answering each call with serialized protocol buffer bytes or an error code string.
 * onAttachedToEngine creates the channel, an AppIndexClient used for indexing and removal, and a
 * SearchQueryClient used for reads; onMethodCall dispatches on the method name, parses proto
 * arguments, and replies either at once or from success and failure listeners on the returned
 * PendingTask. A search stores its rewritten query, prefixed schema types and search spec in
 * fields, so that getNextPage can rerun the same query at a later offset; SearchResultHandler
 * clears them once a page comes back short. setSchema, init and persistToDisk answer with a fixed
 * success status and call neither client.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.appindexing.internal.Thing;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Bridge between Flutter FlutterEngine and the underlying Play Services API
 */
public final class IcingGmsCorePlugin implements MethodChannel.MethodCallHandler, FlutterPlugin {
    /**
     * Shared with SearchResultHandler, which logs skipped search results through it.
     */
    public static final ClassLogger logger = ClassLogger.create("com/google/android/flutter/plugins/icing/IcingGmsCorePlugin");
    public AppIndexClient appIndex;
    private MethodChannel channel;
    private String packageName;
    private SearchQueryClient searchQueriesClient;
    /**
     * Query text from the last search after any operator rewrite; together with lastSchemaTypes
     * and lastQuerySpec it is the state that getNextPage replays, and getNextPage refuses to run
     * while this or lastQuerySpec is null.
     */
    private String lastQuery;
    /**
     * Null when the last search named no schema types; in that case null, not an empty array, is
     * passed to the query.
     */
    private String[] lastSchemaTypes;
    private SearchSpec lastQuerySpec;

    /**
     * Create a success ResponseStatus proto message
     */
    public static ResponseStatus defaultStatus() {
        // Passes 2, so buildRequest stores code 1, the same value that SearchResultHandler writes
        // directly into its success status.
        return buildRequest(2, "");
    }

    /**
     * Builds a ResponseStatus proto with given {@code code} and {@code message}
     */
    public static ResponseStatus buildRequest(int code, String message) {
        // A builder's instance can be an immutable shared message, so each field write below is
        // preceded by copyOnWrite when the instance is not mutable; this makes the writes land on
        // a private copy rather than on the default instance.
        ProtoBuilder builder = ResponseStatus.defaultInstance.newBuilder();
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        ProtoMessage2 instance = builder.instance;
        ResponseStatus status = (ResponseStatus) instance;
        // The stored code is one less than the argument, so buildRequest(2, "") stores 1; bit 1 of
        // bitField0 marks code as set and bit 2 marks message as set.
        status.code = code - 1;
        status.bitField0 |= 1;
        if (!instance.isMutable()) {
            builder.copyOnWrite();
        }
        ResponseStatus withMessage = (ResponseStatus) builder.instance;
        withMessage.bitField0 |= 2;
        withMessage.message = message;
        return (ResponseStatus) builder.build();
    }

    /**
     * Runs a new query with the query string, in packageName and in target schemaTypes specified.
     */
    private void runQuery(String namespace, MethodChannel.Result result,
                          String query, String packageName, String[] schemaTypes,
                          int offset, int pageSize, SearchSpec searchSpec) {
        // offset and pageSize describe the window into the result list, and the success handler
        // receives both so that it can encode the next page token from this same window.
        PendingTask task = searchQueriesClient
                .query(query, packageName, schemaTypes, offset, pageSize, searchSpec);
        task.addOnSuccessListener(new SearchResultHandler(this, namespace, pageSize, offset, result));
        task.addOnFailureListener(new FailureHandler(result, 7));
    }

    /**
     * Clears components related to the last query.
     */
    public final void clearLastQuery() {
        // Called by SearchResultHandler when a page holds fewer results than requested, and by
        // onDetachedFromEngine; reset clears the same three fields inline.
        lastQuery = null;
        lastSchemaTypes = null;
        lastQuerySpec = null;
    }

    /**
     * Plugin registration.
     */
    @Override
    public void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        BinaryMessenger messenger = flutterPluginBinding.getBinaryMessenger();
        // The Dart side must use this exact channel name for its calls to reach onMethodCall.
        channel = new MethodChannel(messenger, "plugins.flutter.io/icing");
        channel.setMethodCallHandler(this);

        // The clients and the package name are built from the application context rather than an
        // activity, so they stay usable for as long as the engine is attached.
        appIndex = AppIndexClient.getInstance(flutterPluginBinding.getApplicationContext());
        ClientConfigBuilder configBuilder = new ClientConfigBuilder();
        configBuilder.identifier = "ICING_FLUTTER_BINDING";
        ClientConfigBuilder.Built clientConfig = configBuilder.build();
        Context applicationContext = flutterPluginBinding.getApplicationContext();
        searchQueriesClient = new SearchQueryClientImpl(applicationContext, clientConfig);
        // Passed with every query and with the get request built in onMethodCall.
        packageName = flutterPluginBinding.getApplicationContext().getPackageName();
    }

    /**
     * Plugin unregistration.
     */
    @Override
    public void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
        // The handler is removed first, so no further call reaches this object while its clients
        // are being dropped.
        channel.setMethodCallHandler(null);
        channel = null;
        clearLastQuery();
        appIndex = null;
        searchQueriesClient = null;
        packageName = null;
    }

    /**
     * Handles method calls coming from the Flutter side.
     */
    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        // Each branch that uses a client checks it for null first and answers "errorAborted";
        // getNextPage has no such check and relies on lastQuery, which detach also clears.
        switch (call.method) {
            case "delete":
                if (appIndex == null) {
                    result.error("errorAborted", "appIndex is null", null);
                    return;
                }

                // The single uri becomes a one-element array in the removal request's uri list.
                String uri = call.argument("uri");

                RemovalRequest removalRequest = new RemovalRequest(
                        3, null, new String[]{uri}, null, null, null, null);
                PendingTask task = appIndex.remove(removalRequest);
                task.addOnSuccessListener(new ResultCallback(result, 3));
                task.addOnFailureListener(new FailureHandler(result, 0));
                break;
            case "deleteBySchemaType":
                if (appIndex == null) {
                    result.error("errorAborted", "appIndex is null", null);
                    return;
                }

                if (searchQueriesClient == null) {
                    result.error("errorAborted", "searchQueriesClient is null", null);
                    return;
                }


                String schemaType = call.argument("schemaType");
                // Schema names from Dart are wrapped in this prefix and suffix, the same mapping
                // that the search case applies; Locale.US keeps the formatting independent of the
                // device locale.
                String[] schemaTypes =
                        new String[]{String.format(Locale.US, "internal.3p:%s_no_gsa", schemaType)};
                SearchSpecBuilder builder = new SearchSpecBuilder();
                // An empty query at offset 0 with page size 1 fetches at most one document of the
                // type; SuccessHandler receives that page together with the original, unprefixed
                // schemaType and the result to answer.
                PendingTask deleteSearchTask =
                        searchQueriesClient.query("", packageName, schemaTypes, 0, 1, builder.build());
                deleteSearchTask.addOnSuccessListener(new SuccessHandler(this, schemaType, result, 0));
                deleteSearchTask.addOnFailureListener(new FailureHandler(result, 5));
                break;
            case "get":
                if (searchQueriesClient == null) {
                    result.error("errorAborted", "searchQueriesClient is null", null);
                    return;
                }

                String corpusName = call.argument("corpusName");
                String namespace = call.argument("namespace");
                String[] uris = new String[1];
                // The chained assignment puts the uri both into the request's uri array and into
                // requestedUri, which is also handed to the success handler.
                String requestedUri = uris[0] = call.argument("uri");

                // Build search spec
                SearchSpecBuilder getSpecBuilder = new SearchSpecBuilder();
                getSpecBuilder.setOptions(new ResultOptions());
                SearchSpec searchSpec = getSpecBuilder.build();

                IcingQueryRequest queryRequest = new IcingQueryRequest();
                queryRequest.extras = new Bundle();
                queryRequest.extras.putLong("request_timestamp_ms", System.currentTimeMillis());
                queryRequest.packageName = packageName;
                queryRequest.corpusName = corpusName;
                queryRequest.uris = uris;
                queryRequest.spec = searchSpec;

                // Build API call
                ApiRequestBuilder apiRequestBuilder = new ApiRequestBuilder();
                apiRequestBuilder.call = new QueryCall(queryRequest, 4);
                apiRequestBuilder.featureId = 8119;
                ApiRequest apiRequest = apiRequestBuilder.build();

                // The cast throws ClassCastException unless the query client is also an ApiClient;
                // get goes through the generic execute path with a hand-built QueryCall instead of
                // the query method that search uses.
                PendingTask getTask = ((ApiClient) searchQueriesClient).execute(apiRequest);
                SuccessListener onGetTaskSuccess = new SuccessHandler(requestedUri, result, namespace, 1);
                getTask.addOnSuccessListener(onGetTaskSuccess);
                getTask.addOnFailureListener(new FailureHandler(result, 4));
                break;
            case "getNextPage":
                // The token packs the offset of the last delivered page into its high 32 bits and
                // that page's size into its low 32 bits, as written by SearchResultHandler.
                long nextPageToken = ((Number) call.argument("nextPageToken")).longValue();

                // A token of 0 means the previous page was the last one, so an empty response with
                // token 0 and a success status is built here without querying.
                if (nextPageToken == 0L) {
                    ProtoBuilder emptyPage = IcingSearchResponse.defaultInstance.newBuilder();
                    if (!emptyPage.instance.isMutable()) {
                        emptyPage.copyOnWrite();
                    }
                    IcingSearchResponse emptyResponse = (IcingSearchResponse) emptyPage.instance;
                    emptyResponse.bitField0 |= 2;
                    emptyResponse.nextPageToken = 0L;
                    ResponseStatus emptyPageStatus = defaultStatus();
                    if (!emptyPage.instance.isMutable()) {
                        emptyPage.copyOnWrite();
                    }
                    emptyResponse = (IcingSearchResponse) emptyPage.instance;
                    emptyResponse.status = emptyPageStatus;
                    emptyResponse.bitField0 |= 1;
                    result.success(((IcingSearchResponse) emptyPage.build()).toByteArray());
                    return;
                }

                // Reached before any search has run, and after SearchResultHandler, reset or
                // detach has cleared the saved state.
                if (lastQuery == null || lastQuerySpec == null) {
                    result.error("errorAborted", "last query information is missing", null);
                    return;
                }

                String namespace1 = call.argument("namespace");
                // Example: a search with maxResults 10 that filled its page leaves token (0 << 32)
                // | 10 = 10, so pageSize is 10, offset1 is 0 and the next query starts at 10; that
                // page's handler then writes (10 << 32) | 10 = 42949672970 for the following call.
                int pageSize = (int) nextPageToken;
                int offset1 = (int) (nextPageToken >>> 32);
                runQuery(namespace1, result, lastQuery, packageName, lastSchemaTypes, offset1 + pageSize, pageSize, lastQuerySpec);
                break;
            case "init":
                InitRequest initRequest;
                // Checked up front because a missing argument would leave data null, and
                // data.length would then throw.
                if (!call.hasArgument("searchEngineOptions")) {
                    result.error("errorInvalidArgument", "searchEngineOptions is missing", null);
                    return;
                }

                try {
                    byte[] data = call.argument("searchEngineOptions");
                    ProtoExtensionRegistry registry = ProtoExtensionRegistry.getInstance();
                    // A ProtoParseException from parsing or from the initialization check becomes
                    // errorInvalidArgument with the parser's message; any other exception leaves
                    // onMethodCall.
                    ProtoMessage parsed = ProtoMessage.parsePartialFrom(InitRequest.defaultInstance, data, 0, data.length, registry);
                    ProtoMessage.checkInitialized(parsed);
                    initRequest = (InitRequest) parsed;
                } catch (ProtoParseException ipbe) {
                    result.error("errorInvalidArgument", ipbe.getMessage(), null);
                    return;
                }

                // Bit 1 marks a present base_dir.
                if ((initRequest.bitField0 & 1) == 0) {
                    result.error("errorInvalidArgument", "base_dir is missing", null);
                    return;
                }

                // The request is only validated; the reply is an InitResponse that carries just
                // the default success status.
                ProtoBuilder initResponse = InitResponse.defaultInstance.newBuilder();
                ResponseStatus initStatus = defaultStatus();
                if (!initResponse.instance.isMutable()) {
                    initResponse.copyOnWrite();
                }
                InitResponse response = (InitResponse) initResponse.instance;
                response.status = initStatus;
                response.bitField0 |= 1;
                result.success(((InitResponse) initResponse.build()).toByteArray());
                break;
            case "persistToDisk":
                // Answered here with a success status; neither client is called.
                ProtoBuilder persistToDiskResponse = PersistToDiskResponse.defaultInstance.newBuilder();
                ResponseStatus persistStatus = defaultStatus();
                if (!persistToDiskResponse.instance.isMutable()) {
                    persistToDiskResponse.copyOnWrite();
                }
                PersistToDiskResponse persistMessage = (PersistToDiskResponse) persistToDiskResponse.instance;
                persistMessage.status = persistStatus;
                persistMessage.bitField0 |= 1;
                result.success(((PersistToDiskResponse) persistToDiskResponse.build()).toByteArray());
                break;
            case "put":
                if (appIndex == null) {
                    result.error("errorAborted", "appIndex is null", null);
                    return;
                }

                Document document;

                try {
                    // Same parse pattern as init, but a failure is also logged at severe level
                    // before the reply.
                    byte[] data = call.argument("document");
                    ProtoExtensionRegistry registry = ProtoExtensionRegistry.getInstance();
                    ProtoMessage parsed = ProtoMessage.parsePartialFrom(Document.DEFAULT_INSTANCE, data, 0, data.length, registry);
                    ProtoMessage.checkInitialized(parsed);
                    document = (Document) parsed;
                } catch (ProtoParseException ipbe) {
                    ((LogApi) ((LogApi) logger.atSevere())
                            .withInjectedLogSite("com/google/android/flutter/plugins/icing/IcingGmsCorePlugin", "handlePut", 211,
                            "IcingGmsCorePlugin.java")).log("Failed to parse document: %s", ipbe.getMessage());
                    result.error("errorInvalidArgument", "Failed to parse document: " + ipbe.getMessage(), null);
                    return;
                }

                Thing thing;
                try {
                    // A conversion failure is answered with errorAborted, while a parse failure
                    // above gives errorInvalidArgument.
                    thing = ParcelWriter.toIndexable(document, true);
                } catch (IndexableException ie) {
                    ((LogApi) ((LogApi) logger.atSevere())
                            .withInjectedLogSite("com/google/android/flutter/plugins/icing/IcingGmsCorePlugin", "handlePut", 224,
                            "IcingGmsCorePlugin.java")).log("Failed to create indexable: %s", ie.getMessage());
                    result.error("errorAborted", "Failed to create indexable: " + ie.getMessage(), null);
                    return;
                }

                PendingTask indexTask = appIndex.index(thing);
                indexTask.addOnSuccessListener(new ResultCallback(result, 2));
                indexTask.addOnFailureListener(new FailureHandler(result, 3));
                break;
            case "reset":
                // The saved query state is cleared before the null check, so even a reset that
                // fails leaves getNextPage with nothing to replay.
                lastQuery = null;
                lastSchemaTypes = null;
                lastQuerySpec = null;

                if (appIndex == null) {
                    result.error("errorAborted", "appIndex is null", null);
                    return;
                }

                PendingTask resetTask = appIndex.remove(new RemovalRequest(4, null, null, null, null, null, null));
                resetTask.addOnSuccessListener(new ResultCallback(result, 4));
                resetTask.addOnFailureListener(new FailureHandler(result, 2));
                break;
            case "search":
                if (searchQueriesClient == null) {
                    result.error("errorAborted", "searchQueriesClient is null", null);
                    return;
                }
                String namespace3 = call.argument("namespace");
                IcingSearchRequest searchRequest;
                ScoringSpec scoringSpec;
                ResultSpec resultSpec;
                try {
                    byte[] data = call.argument("searchSpec");
                    ProtoExtensionRegistry searchRegistry = ProtoExtensionRegistry.getInstance();
                    // All three specs are parsed in one try block, so a bad scoringSpec or
                    // resultSpec is reported in the same way as a bad searchSpec, with the
                    // parser's message as the error detail.
                    ProtoMessage parsedSearch = ProtoMessage.parsePartialFrom(IcingSearchRequest.defaultInstance, data, 0, data.length, searchRegistry);
                    ProtoMessage.checkInitialized(parsedSearch);
                    searchRequest = (IcingSearchRequest) parsedSearch;
                    data = call.argument("scoringSpec");
                    ProtoExtensionRegistry scoringRegistry = ProtoExtensionRegistry.getInstance();
                    ProtoMessage parsedScoring = ProtoMessage.parsePartialFrom(ScoringSpec.defaultInstance, data, 0, data.length, scoringRegistry);
                    ProtoMessage.checkInitialized(parsedScoring);
                    scoringSpec = (ScoringSpec) parsedScoring;
                    data = call.argument("resultSpec");
                    ProtoExtensionRegistry resultRegistry = ProtoExtensionRegistry.getInstance();
                    ProtoMessage parsedResult = ProtoMessage.parsePartialFrom(ResultSpec.defaultInstance, data, 0, data.length, resultRegistry);
                    ProtoMessage.checkInitialized(parsedResult);
                    resultSpec = (ResultSpec) parsedResult;
                } catch (ProtoParseException ipbe) {
                    ((LogApi) ((LogApi) logger.atSevere())
                            .withInjectedLogSite("com/google/android/flutter/plugins/icing/IcingGmsCorePlugin", "handleSearch", 482,
                            "IcingGmsCorePlugin.java")).log("Failed to parse argument: %s", ipbe.getMessage());
                    result.error("errorInvalidArgument", ipbe.getMessage(), null);
                    return;
                }

                String query = searchRequest.query;
                // Bit 2 marks a present operator.
                if ((searchRequest.bitField0 & 2) != 0) {
                    // Only operator values resolving to 3 and 2 rewrite the query: the text is
                    // split into terms and rebuilt by QueryOperators under "Q_PREFIX" or "QR"; any
                    // other value, or a request without the operator bit, leaves the query as
                    // sent. If the name is missing from supportedOperators, the
                    // IllegalArgumentException leaves onMethodCall instead of reaching
                    // result.error.
                    switch (EnumNumbers.resolve(searchRequest.operator)) {
                        case 3: {
                            if (!QueryOperators.supportedOperators.contains("Q_PREFIX")) {
                                throw new IllegalArgumentException("Unexpected operator %sQ_PREFIX");
                            }
                            ArrayList list = new ArrayList<>();
                            QueryOperators.splitTerms(query, list);
                            query = QueryOperators.apply("Q_PREFIX", list).toString();
                            break;
                        }
                        case 2: {
                            if (!QueryOperators.supportedOperators.contains("QR")) {
                                throw new IllegalArgumentException("Unexpected operator %sQR");
                            }
                            ArrayList list = new ArrayList<>();
                            QueryOperators.splitTerms(query, list);
                            query = QueryOperators.apply("QR", list).toString();
                            break;
                        }
                        default:
                            break;
                    }
                }

                // Saved before the query runs so that getNextPage replays the rewritten text, not
                // the Dart input.
                lastQuery = query;

                int schemaTypesSize = searchRequest.schemaTypes.size();
                // Each type gets the same prefix and suffix as in deleteBySchemaType; an empty
                // list leaves lastSchemaTypes null.
                if (schemaTypesSize > 0) {
                    lastSchemaTypes = new String[schemaTypesSize];
                    for (int i = 0; i < lastSchemaTypes.length; i++) {
                        lastSchemaTypes[i] =
                                String.format(Locale.US, "internal.3p:%s_no_gsa", searchRequest.schemaTypes.get(i));
                    }
                } else {
                    lastSchemaTypes = null;
                }

                // builder is the variable declared in the deleteBySchemaType case, because all
                // cases of a switch share one scope; it is reassigned here, so each search builds
                // a new spec.
                builder = new SearchSpecBuilder();
                builder.resultType = 3;
                builder.pageLimit = 5;

                String rankingExpression;
                // Strategy 2 selects the document-score expression and 3 the creation-timestamp
                // expression; any other value wraps null in RankingExpression.
                switch (EnumNumbers.resolve(scoringSpec.rankingStrategy)) {
                    case 2:
                        rankingExpression = "(GET_NUM _DOC_SCORE)";
                        break;
                    case 3:
                        rankingExpression = "(GET_NUM _CREATED_TIMESTAMP)";
                        break;
                    default:
                        rankingExpression = null;
                        break;
                }

                builder.rankingExpression = new RankingExpression(rankingExpression);
                builder.setOptions(new ResultOptions());

                // Kept so that each getNextPage reuses exactly this spec.
                lastQuerySpec = builder.build();

                // The first page always starts at offset 0 with resultSpec.maxResults as its size.
                // With maxResults 0 the handler's test numResults >= 0 always passes, but the
                // token it builds is (0 << 32) | 0 = 0, which getNextPage treats as the end.
                runQuery(namespace3, result, lastQuery, packageName, lastSchemaTypes, 0, resultSpec.maxResults, lastQuerySpec);
                break;
            case "setSchema":
                ProtoBuilder setSchemaResponse = SetSchemaResponse.defaultInstance.newBuilder();
                ResponseStatus setSchemaStatus = defaultStatus();
                if (!setSchemaResponse.instance.isMutable()) {
                    setSchemaResponse.copyOnWrite();
                }
                SetSchemaResponse setSchemaMessage = (SetSchemaResponse) setSchemaResponse.instance;
                setSchemaMessage.status = setSchemaStatus;
                setSchemaMessage.bitField0 |= 1;
                result.success(((SetSchemaResponse) setSchemaResponse.build()).toByteArray());
                break;
            default:
                // Flutter reports notImplemented to Dart as a MissingPluginException.
                result.notImplemented();
                break;
        }
    }
}
