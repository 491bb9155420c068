/*
 * Immutable host and port pair, compared and hashed by both fields and printed as host:port.
 */
package unnamed;

import j$.util.Objects;

import java.io.Serializable;

public final
class HostAndPort implements Serializable
{
    private static final long serialVersionUID = 0;

    public final String host;
    private final int port;

    public
    HostAndPort(String host, int port)
    {
        this.host = host;
        this.port = port;
    }

    @Override
    public final
    boolean equals(Object other)
    {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof HostAndPort)) {
                return false;
            } else {
                HostAndPort that = (HostAndPort)other;
                // Hosts are compared null-safely, so two null hosts with equal ports are equal.
                return Objects.equals(this.host, that.host) && this.port == that.port;
            }
        }
    }

    @Override
    public final
    int hashCode()
    {
        return Objects.hash(host, port);
    }

    @Override
    public final
    String toString()
    {
        // The host must be non-null here; the extra 8 chars cover two brackets, a colon and a
        // five-digit port.
        StringBuilder builder = new StringBuilder(this.host.length() + 8);
        // Hosts containing a colon (IPv6 literals) are bracketed.
        if (this.host.indexOf(':') >= 0) {
            builder.append('[').append(this.host).append(']');
        } else {
            builder.append(this.host);
        }

        // A negative port is omitted: ("::1", 80) prints "[::1]:80" while ("::1", -1) prints
        // "[::1]".
        if (this.port >= 0) {
            builder.append(':').append(this.port);
        }

        return builder.toString();
    }

}
