package unnamed;

/** The single dependency factory type. */
public class SingleDependencyFactory {
    private final ContextManagerProvider contextManagerProvider;
    private final int value;
    public SingleDependencyFactory(ContextManagerProvider contextManagerProvider, int value) {
        this.contextManagerProvider = contextManagerProvider;
        this.value = value;
    }
}
