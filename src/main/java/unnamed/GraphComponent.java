package unnamed;

/** The graph component type. */
public class GraphComponent {
    public Object managerProvider;
    private final ServiceGraph serviceGraph;
    public GraphComponent(ServiceGraph serviceGraph) {
        this.serviceGraph = serviceGraph;
    }
}
