/*
 * A graph node holding a Component and two edge sets. The sets compare nodes by identity, since
 * equals is not overridden. The caller must update both sides of an edge, because isRoot reads
 * only dependents.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

/** A component in the dependency graph, with the nodes it depends on and the nodes that depend on it. */
public final class ComponentNode {
    public final Component component;
    public final Set<ComponentNode> dependencies = new HashSet<>();
    public final Set<ComponentNode> dependents = new HashSet<>();

    public ComponentNode(Component component) {
        this.component = component;
    }

    /** Whether no other node depends on this one. */
    public boolean isRoot() {
        return dependents.isEmpty();
    }
}
