package unnamed;

/** Locates the dependencies of the autocomplete service (its component). */
public interface AppStorage {
}
