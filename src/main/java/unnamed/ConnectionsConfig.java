package unnamed;

/** State and operations used by ConnectionFlagValues. */
public final class ConnectionsConfig {

}
