/*
 * Declares the config and two on/off readings of the connections flag set.
 */
package unnamed;

public interface ConnectionFlagValues
{
    ConnectionsConfig getConnectionsConfig();
    boolean isConnectionsFlagB();
    boolean isConnectionsFlagC();
}
