/*
 * Holds two sdl providers as public final fields, set once by the constructor in storage then
 * user-agent order.
 */
package unnamed;

/**
 * Records and reports heartbeats: {@link #a} provides the heartbeat storage and {@link #b} the
 * user-agent publisher.
 */
public final class jnk {
    public final sdl a;
    public final sdl b;

    public jnk(sdl storageProvider, sdl userAgentProvider) {
        this.a = storageProvider;
        this.b = userAgentProvider;
    }
}
