package unnamed;

/** State and operations used by ContextManagerProvider, PopulousPlugin. */
public final class SinkProvider {
    final DependencyProvider p0;

    public SinkProvider(DependencyProvider arg0) {
        this.p0 = arg0;
    }

    public Object get() {
        return null;
    }
}
