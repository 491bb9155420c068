/*
 * Hands a new ConnectionFlagsImpl to an iro kept as the supplier, and a() casts that supplier back
 * to iro and returns its a_3 field as ConnectionFlagValues; the static helper forwards
 * isConnectionsFlagC of the shared INSTANCE.
 */
package unnamed;

public final class ConnectionFlags implements irk
{
    private final irk supplier;
    @Override
    public final ConnectionFlagValues a() {
        return (ConnectionFlagValues)((iro) supplier).a_3;
    }
    public ConnectionFlags() {
        ConnectionFlagsImpl connectionFlagsImpl = new ConnectionFlagsImpl();
        supplier = new iro(connectionFlagsImpl);
    }
    public static final ConnectionFlags INSTANCE = new ConnectionFlags();
    public static boolean isConnectionsEnabled() {
        return INSTANCE.a().isConnectionsFlagC();
    }
}
