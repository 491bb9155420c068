package unnamed;

/** Provides diagnostics services. */
public interface DiagnosticsProvider {
    Object a();
}
