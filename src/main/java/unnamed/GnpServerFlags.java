/*
 * Holds one StringFlag keyed by debug.gnp.server_url with an empty default; the class cannot be
 * instantiated.
 */
package unnamed;

/** The notification server's flags, read from system properties. */
public final class GnpServerFlags {
    /** The registration server's URL; empty means the configured default. */
    public static final StringFlag SERVER_URL = new StringFlag("debug.gnp.server_url", "");

    private GnpServerFlags() {}
}
