package unnamed;

import java.util.Set;

/** Gives the providers of registered components. */
public interface ComponentContainer {
    /** The provider of {@code type}, or null when none is registered. */
    ComponentProvider getProvider(QualifiedType type);

    /** Every member of the set of {@code type}. */
    Set setOf(QualifiedType type);
}
