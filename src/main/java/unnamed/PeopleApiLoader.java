package unnamed;

/** Loads and caches People API suggestions. */
public interface PeopleApiLoader {
}
