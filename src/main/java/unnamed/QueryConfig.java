package unnamed;

/** Configuration of a search query. */
public interface QueryConfig {
}
