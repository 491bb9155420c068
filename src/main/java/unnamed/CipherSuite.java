/*
 * Lists AES-GCM cipher suites in declaration order. javaName returns the constant's own name, so
 * each constant is spelled exactly as its standard suite name.
 */
package unnamed;

/** TLS cipher suites a connection may offer; {@link #javaName} is the JSSE name. */
public enum CipherSuite {
    TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384,
    TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
    TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384,
    TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
    TLS_DHE_RSA_WITH_AES_128_GCM_SHA256,
    TLS_DHE_RSA_WITH_AES_256_GCM_SHA384,
    TLS_DHE_DSS_WITH_AES_128_GCM_SHA256,
    TLS_DHE_DSS_WITH_AES_256_GCM_SHA384;

    /** The suite's standard name, as SSL sockets take it. */
    public String javaName() {
        return name();
    }
}
