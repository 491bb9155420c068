package unnamed;

/** Loads people from the people cache. */
public interface LookupLoader {
}
