package unnamed;

/** A callback registered with a listener. */
public interface ListenerCallback {
}
