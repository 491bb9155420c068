package unnamed;

/** State and operations used by ConnectionFlags. */
public final class ConnectionFlagsImpl {

}
