package unnamed;

/** Receives the responses of a search's sources. */
public interface SearchResponseListener {
    /** One source's response; {@code last} is true for the last source of the request. */
    void onResponse(SearchResponse response, boolean last);
}
