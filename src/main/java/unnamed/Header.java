package unnamed;

/** The header of a message. */
public final class Header {

}
