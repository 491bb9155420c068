package unnamed;

/** State and operations used by AppSearchHelper, IcingGmsCorePlugin. */
public final class SearchSpec {

}
