package unnamed;

/** State and operations used by AppSearchHelper. */
public final class JoinSpec {

}
