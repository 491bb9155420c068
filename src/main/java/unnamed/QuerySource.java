package unnamed;

/** State and operations used by ContactsCursorConverter. */
public final class QuerySource {

}
