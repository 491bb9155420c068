/*
 * A fluent builder: setters return this for chaining, and build copies the four current values
 * into a private, unchangeable Options. Clock and settings have no setter, so they stay null
 * unless the public fields are assigned directly.
 */
package unnamed;

/** Collects the per-request options of a people RPC: login state, clock, settings and cache. */
public final class RpcOptionsBuilder {
    public Object loginState;
    public Object clock;
    public Object settings;
    public Object cache;

    public RpcOptionsBuilder setLoginState(Object loginState) {
        this.loginState = loginState;
        return this;
    }

    public RpcOptionsBuilder setCache(Object cache) {
        this.cache = cache;
        return this;
    }

    public RpcOptions build() {
        // Each build makes a new Options, so later setter calls never change options already
        // built.
        return new Options(loginState, clock, settings, cache);
    }

    /** The built, fixed options. */
    private static final class Options implements RpcOptions {
        final Object loginState;
        final Object clock;
        final Object settings;
        final Object cache;

        Options(Object loginState, Object clock, Object settings, Object cache) {
            this.loginState = loginState;
            this.clock = clock;
            this.settings = settings;
            this.cache = cache;
        }
    }
}
