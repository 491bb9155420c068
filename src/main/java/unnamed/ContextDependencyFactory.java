/*
 * Immutable record of the four inputs one context-dependent binding needs. The case number tells
 * apart the bindings that share this class, and consumers read the public fields directly.
 */
package unnamed;

/**
 * A binding of the Populous component made from the app context, the context manager's
 * dependencies and one optional input; {@link #caseId} says which binding it is.
 */
public class ContextDependencyFactory {
    public final DependencyFactory contextProvider;
    public final DependencyProvider managerDependencies;
    public final DependencyProvider optionalProvider;
    public final int caseId;

    public ContextDependencyFactory(DependencyFactory contextProvider, DependencyProvider managerDependencies,
            DependencyProvider optionalProvider, int caseId) {
        // The inputs are stored as given, with no null or consistency checks.
        this.contextProvider = contextProvider;
        this.managerDependencies = managerDependencies;
        this.optionalProvider = optionalProvider;
        this.caseId = caseId;
    }
}
