package unnamed;

/** A handle that yields a component instance on {@link #get}: the injected provider of a dependency. */
public interface InstanceHandle extends Provider {
}
