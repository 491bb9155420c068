/*
 * Collects the provided type, the dependencies and the factory for one Component, checking them as
 * it goes. add rejects a dependency on the provided type, intoSet marks the component as a set
 * member, and build refuses to run without a factory.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

/** Builds a {@link Component} providing one type, with its dependencies and factory. */
public final class ComponentBuilder2 {
    private final Set<QualifiedType> provided = new HashSet<>();
    private final Set<ComponentDependency> dependencies = new HashSet<>();
    /**
     * Stays 0 until intoSet sets it to 1; it is passed to Component unchanged.
     */
    private int type;
    /** Makes the component's instance; required before {@link #build()}. */
    public Object factory;

    public ComponentBuilder2(Class<?> providedType) {
        provided.add(QualifiedType.unqualified(providedType));
    }

    public ComponentBuilder2 add(ComponentDependency dependency) {
        if (provided.contains(dependency.type)) {
            throw new IllegalArgumentException("A component cannot depend on a type it provides itself");
        }
        // Duplicates are kept: ComponentDependency does not override equals, so this set compares
        // dependencies by identity.
        dependencies.add(dependency);
        return this;
    }

    public ComponentBuilder2 addDependency(ComponentDependency dependency) {
        return add(dependency);
    }

    /** Makes the component a member of a set of the provided type. */
    public ComponentBuilder2 intoSet() {
        type = 1;
        return this;
    }

    public Component build() {
        if (factory == null) {
            throw new IllegalStateException("Missing required property: factory.");
        }
        return new Component(provided, dependencies, factory, type);
    }
}
