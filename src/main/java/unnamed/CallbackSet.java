package unnamed;

/** The callbacks registered for an item's binding. */
public interface CallbackSet {
}
