/*
 * Holds a dependency's type and two int codes, with one check for the set kind and one for direct
 * injection. No other code values are checked.
 */
package unnamed;

/**
 * A dependency of a component: the type it needs, whether it is optional (0), required (1) or a
 * set (2), and whether it is injected directly (0), as a provider (1) or deferred (2).
 */
public final class ComponentDependency {
    public final QualifiedType type;
    public final int kind;
    public final int injection;

    public ComponentDependency(Class<?> type, int kind, int injection) {
        // Wraps the class as an unqualified QualifiedType. For example, (MlKitContext.class, 1, 0)
        // is a required, directly injected dependency.
        this(QualifiedType.unqualified(type), kind, injection);
    }

    public ComponentDependency(QualifiedType type, int kind, int injection) {
        this.type = type;
        this.kind = kind;
        this.injection = injection;
    }

    public boolean isSet() {
        return kind == 2;
    }

    public boolean isDirectInjection() {
        return injection == 0;
    }
}
