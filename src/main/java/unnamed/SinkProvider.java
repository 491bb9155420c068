/*
 * Adapts a generic provider by casting what it returns to EventSink; any other value throws
 * ClassCastException on get().
 */
package unnamed;

/** Supplies the event sink held by a dependency provider. */
public final class SinkProvider implements DependencyProvider {
    private final DependencyProvider provider;

    public SinkProvider(DependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public EventSink get() {
        return (EventSink) provider.get();
    }
}
