/*
 * Unchecked, so it propagates without being declared; the message lists the components of the
 * cycle, which are also kept in componentsInCycle for callers to inspect.
 */
package unnamed;

import java.util.List;

/** Thrown when the registered components depend on each other in a cycle. */
public class DependencyCycleException extends RuntimeException {
    public final List<?> componentsInCycle;

    public DependencyCycleException(List<?> componentsInCycle) {
        super("Dependency cycle detected: " + componentsInCycle);
        this.componentsInCycle = componentsInCycle;
    }
}
