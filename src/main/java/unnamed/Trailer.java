package unnamed;

/** State and operations used by Document. */
public final class Trailer {

}
