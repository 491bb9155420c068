package unnamed;

/** State and operations used by AppSearchUtils. */
public final class SearchSource {

}
