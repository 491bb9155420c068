package unnamed;

/** Supplies the sequence number of logged requests. */
public interface InstanceIdProvider {
}
