package unnamed;

/** An Android object (application, activity, service) that builds and holds its own component. */
public interface GeneratedComponent {
    /** Returns this object's component, building it on first use. */
    Object generatedComponent();
}
