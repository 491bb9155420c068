package unnamed;

/** The diagnostics provider contract. */
public interface DiagnosticsProvider {
    Object a();
}
