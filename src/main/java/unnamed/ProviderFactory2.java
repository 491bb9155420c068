/*
 * Dependency factory whose get picks its value by caseId: 9 builds an Executable, and 19 builds
 * ServiceDependencies from the context of source. An unknown caseId is accepted at construction
 * and fails only when get is called.
 */
package unnamed;

/**
 * A binding of {@link DefaultPopulousComponent}, picked by binding number over its source (the app
 * context, or the engine state) and another input: 9 is the start-up hook (the built-in one), 19
 * the service dependencies of the source's context.
 */
public final class ProviderFactory2 implements DependencyFactory {
    final Object source;
    final Object input;
    final int caseId;

    public ProviderFactory2(Object source, int caseId) {
        this(source, null, caseId);
    }

    public ProviderFactory2(Object source, Object input, int caseId) {
        this.source = source;
        this.input = input;
        this.caseId = caseId;
    }

    /** The same binding; the last argument only tells this constructor apart. */
    public ProviderFactory2(Object source, Object input, int caseId, Object unused) {
        this(source, input, caseId);
    }

    @Override
    public Object get() {
        switch (caseId) {
            case 9:
                return Executable.create();
            case 19:
                // For binding 19, source must be a ContextSource, or the cast throws
                // ClassCastException.
                return new ServiceDependencies(((ContextSource) source).getContext());
            default:
                throw new IllegalStateException("Unknown binding " + caseId);
        }
    }
}
