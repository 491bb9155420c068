/*
 * One value type for three request shapes, told apart by the constructor used. A register or sync
 * request has a runtime and kind -1. A package-and-account request carries a payload and an
 * explicit kind. A runtime configuration request stores its version in kind.
 */
package unnamed;

/**
 * A request about the flags of one configuration package: to register or sync the package of a
 * config runtime, to override flags of a package for a user (kind 0), or to set the external
 * experiment ids of a namespace and log source (kind 3).
 */
public final class ConfigRequest {
    /** The config runtime the request is made for, or null. */
    public final Object runtime;
    /** The configuration package or namespace. */
    public final String packageName;
    /** The user, log source or account the request applies to. */
    public final String account;
    /** The flag overrides, experiment ids or configuration the request carries. */
    public final Object payload;
    public final int kind;
    public final boolean enabled;

    /** Registers or syncs {@code packageName} of {@code runtime}; {@code enabled} as registered. */
    public ConfigRequest(Object runtime, String packageName, String account, boolean enabled) {
        this.runtime = runtime;
        this.packageName = packageName;
        this.account = account;
        this.payload = null;
        // -1 marks the register or sync shape, apart from payload kinds such as 0 and 3.
        this.kind = -1;
        this.enabled = enabled;
    }

    /** A request of {@code kind} with its payload for the package and account. */
    public ConfigRequest(String packageName, String account, Object payload, int kind) {
        // This shape has no runtime, and enabled is fixed at true.
        this.runtime = null;
        this.packageName = packageName;
        this.account = account;
        this.payload = payload;
        this.kind = kind;
        this.enabled = true;
    }

    /** A request for the configuration {@code payload} at {@code version} of {@code runtime}. */
    public ConfigRequest(Object runtime, int version, Object payload) {
        this.runtime = runtime;
        this.packageName = null;
        this.account = null;
        this.payload = payload;
        // kind carries the version here, so its meaning depends on which constructor built the
        // request.
        this.kind = version;
        this.enabled = true;
    }
}
