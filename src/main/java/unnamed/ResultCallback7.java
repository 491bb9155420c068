/*
 * Both jhn callbacks end in exactly one dispatcher.deliver, so the dispatcher gets one response
 * per outcome, whether success or failure.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Delivers the answer of one result source of a search: a response is filtered for the request
 * and handed to the source's dispatcher; a failure is delivered as an empty response with
 * status 13 (cancelled) or 2 (failed).
 */
public final class ResultCallback7 implements jhn {
    private final SearchResultsHandler handler;
    private final SearchRequest request;
    private final ResultDispatcher dispatcher;
    private final jib response;
    private final ResultSource source;
    private final int kind;

    public ResultCallback7(SearchResultsHandler handler, SearchRequest request, ResultDispatcher dispatcher, jib response, ResultSource source, int kind) {
        this.handler = handler;
        this.request = request;
        this.dispatcher = dispatcher;
        this.response = response;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void b(Object result) {
        // Casts the result to SearchResponse, so any other type throws ClassCastException.
        // Filtering is against the request this callback was made for.
        dispatcher.deliver(handler.filterResults((SearchResponse) result, request));
    }

    @Override
    public void a(Throwable failure) {
        ResponseBuilder builder = new ResponseBuilder();
        // Only a CancellationException maps to 13; any other throwable, for example a timeout,
        // maps to 2.
        builder.status = failure instanceof CancellationException ? 13 : 2;
        // The source's type is set so the failed source can be identified; items stay an empty
        // list.
        builder.type = source.getType();
        dispatcher.deliver(builder.build());
    }
}
