package unnamed;

/** Reference to a listener waiting for the app instance id. */
public interface ListenerRef {
}
