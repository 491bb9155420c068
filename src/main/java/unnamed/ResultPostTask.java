/*
 * Runnable that reads the request's listener when it runs, not when it is built, and passes that
 * listener the response together with the last flag.
 */
package unnamed;

/** Posts one source's response of a search to the request's listener. */
public final class ResultPostTask implements Runnable {
    private final SearchRequest request;
    private final SearchResponse response;
    private final boolean last;

    public ResultPostTask(SearchRequest request, SearchResponse response, boolean last) {
        this.request = request;
        this.response = response;
        this.last = last;
    }

    @Override
    public void run() {
        SearchResponseListener listener = request.responseListener;
        // A request with no listener drops the response silently.
        if (listener != null) {
            listener.onResponse(response, last);
        }
    }
}
