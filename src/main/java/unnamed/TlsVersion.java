/*
 * Maps each version constant to its protocol name string.
 */
package unnamed;

/** TLS protocol versions a connection may use; {@link #javaName} is the JSSE name. */
public enum TlsVersion {
    /**
     * TLS_1_2 is the only version this enum defines.
     */
    TLS_1_2("TLSv1.2");

    private final String javaName;

    TlsVersion(String javaName) {
        this.javaName = javaName;
    }

    /** The protocol name, as SSL sockets take it. */
    public String javaName() {
        return javaName;
    }
}
