package unnamed;

/** Supplies the event sink of a dependency provider. */
public final class SinkProvider {
    final DependencyProvider p0;

    public SinkProvider(DependencyProvider arg0) {
        this.p0 = arg0;
    }

    public Object get() {
        return null;
    }
}
