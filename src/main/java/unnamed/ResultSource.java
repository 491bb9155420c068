/*
 * An implementation must supply getType, search and emptyResult, and every other member has a
 * default built on those three. Without overrides, fetch runs search, and getResult returns
 * getFuture, which returns emptyResult. So an untouched source answers getResult with its empty
 * future.
 */
package unnamed;

/** A source of autocomplete results: searches for a request and hears about config updates. */
public interface ResultSource {
    SourceType getType();

    jib search(SearchRequest request);

    /** The future a search completes with when there is nothing to report. */
    jib emptyResult();

    /** Told a new configuration; sources without settings to update ignore it. */
    default void onUpdate(BaseConfig update) {
    }

    /** Told new results of a source it depends on; sources without such a source ignore it. */
    default void onUpdate(ResultUpdate update) {
    }

    /** Starts the search of a request; same as {@link #search}. */
    default jib fetch(SearchRequest request) {
        return search(request);
    }

    /** Stops searching; sources without running work ignore it. */
    default void cancel(CancelReason reason) {
    }

    /** The source's result: its future. */
    default Object getResult() {
        return getFuture();
    }

    /** What the source is, for tracing: its name is the source type's. */
    default ResultSourceInfo getInfo() {
        // getType must not return null, since its name is read here.
        return new ResultSourceInfo(getType().name());
    }

    default jib getFuture() {
        return emptyResult();
    }
}
