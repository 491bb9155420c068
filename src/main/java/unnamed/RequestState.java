package unnamed;

/** The state of a network request: its URL, redirects and resolved URL. */
public class RequestState {
    public Object resolvedUrl;
    public String url;
    public Object redirectUrls;
    public void transitionState(int value, int value1, ContinuationTask continuationTask) {
        // Nothing is kept: the values only matter to implementations that record them.
    }
}
