/*
 * Mutable holder for a list of connection specs, null until assigned.
 */
package unnamed;

import java.util.List;

/** The TLS settings of sockets: the connection specs tried in order. */
public final class SslSocketConfig {
    public List connectionSpecs;
}
