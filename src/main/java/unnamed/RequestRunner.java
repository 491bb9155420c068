/*
 * Bundle of everything one run of a request needs, with every field final and set once by the
 * constructor. The references are stored as given, so RequestOptions and RequestParams, whose
 * fields are public and mutable, can still change after the runner is built.
 */
package unnamed;

/**
 * One request ready to run: the client, channel and executor it runs with, its context, options
 * and tracker, the parameters, the conversation-mode header and the result delta.
 */
public final class RequestRunner {
    public final Object client;
    public final Object channel;
    public final Object executor;
    public final RequestContext context;
    public final RequestOptions options;
    public final RequestTracker tracker;
    public final RequestParams params;
    public final String conversationModeHeader;
    public final int resultDelta;

    public RequestRunner(Object client, Object channel, Object executor, RequestContext context, RequestOptions options,
            RequestTracker tracker, RequestParams params, String conversationModeHeader, int resultDelta) {
        this.client = client;
        this.channel = channel;
        this.executor = executor;
        this.context = context;
        this.options = options;
        this.tracker = tracker;
        this.params = params;
        this.conversationModeHeader = conversationModeHeader;
        this.resultDelta = resultDelta;
    }
}
