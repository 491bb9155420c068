/*
 * Immutable holder that binds a connection's int flags to its service options and event styles;
 * all three are set once, in the constructor.
 */
package unnamed;

/** Context of a backend connection: its flags, service options and the event styles it shows. */
public final class ConnectionContext {
    public final int flags;
    public final ServiceOptions options;
    public final EventStyles styles;

    public ConnectionContext(int flags, ServiceOptions options, EventStyles styles) {
        this.flags = flags;
        this.options = options;
        this.styles = styles;
    }
}
