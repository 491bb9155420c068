package unnamed;

/** Policy for binding to a service. */
public interface BindPolicy {
}
