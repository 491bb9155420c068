package unnamed;

/** State and operations used by DefaultPopulousComponent. */
public final class DispatchHelper {

}
