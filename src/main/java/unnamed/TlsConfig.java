/*
 * Holds cipher suites, TLS versions and an extensions flag. The builder constructor wraps the
 * builder's lists as unmodifiable, while the private constructor gives DEFAULT empty lists.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** The cipher suites, TLS versions and TLS extension support of a connection. */
public final class TlsConfig {
    /** Any suite and version, no extensions. */
    public static final TlsConfig DEFAULT = new TlsConfig();

    public final List<Object> cipherSuites;
    public final List<Object> tlsVersions;
    public final boolean tlsExtensions;

    private TlsConfig() {
        this.cipherSuites = Collections.emptyList();
        this.tlsVersions = Collections.emptyList();
        this.tlsExtensions = false;
    }

    public TlsConfig(TlsConfigBuilder builder) {
        // unmodifiableList wraps the list without copying it, so callers can read these lists but
        // cannot add to them or remove from them.
        this.cipherSuites = Collections.unmodifiableList(builder.cipherSuites);
        this.tlsVersions = Collections.unmodifiableList(builder.tlsVersions);
        this.tlsExtensions = builder.tlsExtensions;
    }
}
