package unnamed;

/** State and operations used by BasePopulousListener. */
public final class ClientIdTable {

}
