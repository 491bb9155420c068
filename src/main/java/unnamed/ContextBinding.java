/*
 * Adapts a context source into a dependency provider; each get call asks the source again rather
 * than caching the context.
 */
package unnamed;

/** Binds the context of a {@link ContextSource}: its value is that context. */
public final class ContextBinding implements DependencyProvider {
    private final ContextSource source;

    public ContextBinding(ContextSource source) {
        this.source = source;
    }

    @Override
    public Object get() {
        return source.getContext();
    }
}
