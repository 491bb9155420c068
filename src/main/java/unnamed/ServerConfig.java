/*
 * Holds a server URL property key, an empty fallback and a named override flag.
 */
package unnamed;

public final class ServerConfig {
    public static final FlagDefinition overrideFlag = new FlagDefinition("debug.properties.can_override");
    public final String fallbackUrl;
    public final String serverUrl;

    public ServerConfig() {
        this.serverUrl = "gnp.server.url";
        this.fallbackUrl = "";
    }
}
