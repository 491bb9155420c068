package unnamed;

/** Provides one dependency from a context manager provider, picked by case number. */
public class SingleDependencyFactory {
    private final ContextManagerProvider contextManagerProvider;
    private final int value;
    public SingleDependencyFactory(ContextManagerProvider contextManagerProvider, int value) {
        this.contextManagerProvider = contextManagerProvider;
        this.value = value;
    }
}
