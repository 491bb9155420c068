package unnamed;

/** Stores the state of the settings screens. */
public interface StateRepository {
}
