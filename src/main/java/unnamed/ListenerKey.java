package unnamed;

/** Key a listener is registered under. */
public interface ListenerKey {
}
