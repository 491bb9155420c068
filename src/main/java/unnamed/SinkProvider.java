package unnamed;

/** Supplies the event sink held by a dependency provider. */
public final class SinkProvider {
    private final DependencyProvider provider;

    public SinkProvider(DependencyProvider provider) {
        this.provider = provider;
    }

    public EventSink get() {
        return (EventSink) provider.get();
    }
}
