package unnamed;

/** A session that listeners and services are bound to. */
public interface Session2 {

}
