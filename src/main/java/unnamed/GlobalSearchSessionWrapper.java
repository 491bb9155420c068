package unnamed;

/** The global search session wrapper type. */
public class GlobalSearchSessionWrapper {

}
