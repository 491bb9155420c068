package unnamed;

/**
 * Maps caller information to an asynchronous result. As a {@link Function2} it is one of several
 * small functions, chosen by its case id: 1 answers PushMessagingHandler's timed-out interception
 * query by showing the message; 14 adds a listener of the network event listener plugin's
 * allowlisted urls (second) to its Cronet engine (the input).
 */
public class Transformer implements Function2 {
    private final Object first;
    private final Object second;
    private final int caseId;

    public Transformer(Object first, Object second, int caseId, Object unused) {
        this.first = first;
        this.second = second;
        this.caseId = caseId;
    }

    public AsyncResult transform(CallerInfo caller) {
        return (AsyncResult) apply(caller);
    }

    @Override
    public Object apply(Object input) {
        switch (caseId) {
            case 1:
                // When Dart does not answer in time, the message is shown.
                return new InterceptionResult(/* shouldIntercept= */ false, /* reason= */ null);
            case 14: {
                NetworkEventListenerPlugin plugin = (NetworkEventListenerPlugin) first;
                NetworkRequestListener listener = new NetworkRequestListener(plugin.eventHandler, (java.util.List) second);
                ((org.chromium.net.CronetEngine) input).addRequestFinishedListener(listener);
                plugin.networkListener = listener;
                return input;
            }
            default:
                throw new IllegalStateException("No function for case " + caseId);
        }
    }
}
