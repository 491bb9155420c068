/*
 * Record of the inputs for one context-dependent binding. Its fields are public and final, so
 * consumers read them directly.
 */
package unnamed;

/**
 * A binding of the Populous component that needs the app context: the context provider, the
 * provider of its other input and the binding number ({@link #caseId}) that says which binding it
 * is. Until a binding has a product of its own, the graph hands out the bound factory itself.
 */
public class ContextBoundFactory {
    public final DependencyFactory contextProvider;
    public final Object dependency;
    public final int caseId;

    public ContextBoundFactory(DependencyFactory contextProvider, Object dependency, int caseId) {
        this.contextProvider = contextProvider;
        this.dependency = dependency;
        this.caseId = caseId;
    }

    /** The same binding; the last argument only tells this constructor apart. */
    public ContextBoundFactory(DependencyFactory contextProvider, Object dependency, int caseId, Object unused) {
        // Delegates to the three-argument constructor, so both constructors always set the same
        // fields; the extra argument is dropped.
        this(contextProvider, dependency, caseId);
    }
}
