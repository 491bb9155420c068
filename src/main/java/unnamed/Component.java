/*
 * An immutable description of a component whose provided types and dependencies are wrapped as
 * unmodifiable views. isValue reports whether type is 0.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * A registered component: the types it provides, the dependencies it needs, the factory that
 * makes it, and whether it is a plain value (0) or a member of a set (1). {@code T} is the type
 * the component provides.
 */
public class Component<T> {
    public final Set<QualifiedType> providedInterfaces;
    public final Set<ComponentDependency> dependencies;
    public final Object factory;
    private final int type;

    public Component(Set<QualifiedType> providedInterfaces, Set<ComponentDependency> dependencies, Object factory, int type) {
        // The wrappers are views, so later changes to the caller's sets still show through. Pass
        // copies if the sets must not change.
        this.providedInterfaces = Collections.unmodifiableSet(providedInterfaces);
        this.dependencies = Collections.unmodifiableSet(dependencies);
        this.factory = factory;
        this.type = type;
    }

    /** Whether the component provides a single value rather than a member of a set. */
    public boolean isValue() {
        // Any type other than 0, not only 1, makes isValue false.
        return type == 0;
    }
}
