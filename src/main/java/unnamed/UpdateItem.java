package unnamed;

/** One item of an update delivered to {@link UpdateListener}s. */
public interface UpdateItem {
}
