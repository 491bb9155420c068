package unnamed;

/** Supplies an instance on each {@link #get} call; the injection framework's provider type. */
public interface InstanceProvider extends Provider {
}
