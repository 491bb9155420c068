/*
 * Keeps a ServiceGraph privately and exposes managerProvider, which is null until assigned.
 */
package unnamed;

/** The part of the service graph that provides the manager. */
public class GraphComponent {
    public Object managerProvider;
    private final ServiceGraph serviceGraph;
    public GraphComponent(ServiceGraph serviceGraph) {
        this.serviceGraph = serviceGraph;
    }
}
