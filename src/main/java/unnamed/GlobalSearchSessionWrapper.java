package unnamed;

/** Wraps an AppSearch global search session. */
public class GlobalSearchSessionWrapper {

}
