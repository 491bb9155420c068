package unnamed;

/** Policy for when a notification session may use the network. */
public interface NetworkPolicy {
}
