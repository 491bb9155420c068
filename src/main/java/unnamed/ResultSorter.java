package unnamed;

import java.util.List;

/** Orders search results. */
public interface ResultSorter {
    /** Orders the items of a response, in place, for the request. */
    void sort(List items, SearchRequest request);
}
