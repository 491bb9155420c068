/*
 * Starts from the lists and flag of an existing config and replaces them through chained setters.
 * TlsConfig's constructor then reads the package-private fields.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/** Builds a {@link TlsConfig}, starting from another one. */
public final class TlsConfigBuilder {
    List<Object> cipherSuites;
    List<Object> tlsVersions;
    boolean tlsExtensions;

    public TlsConfigBuilder(TlsConfig from) {
        this.cipherSuites = from.cipherSuites;
        this.tlsVersions = from.tlsVersions;
        this.tlsExtensions = from.tlsExtensions;
    }

    public TlsConfigBuilder cipherSuites(Object... suites) {
        // Arrays.asList gives a fixed-size list backed by the given array, and a call with no
        // arguments gives an empty list.
        this.cipherSuites = Arrays.asList(suites);
        return this;
    }

    public TlsConfigBuilder tlsVersions(Object... versions) {
        this.tlsVersions = Arrays.asList(versions);
        return this;
    }

    public TlsConfigBuilder enableTlsExtensions() {
        this.tlsExtensions = true;
        return this;
    }
}
