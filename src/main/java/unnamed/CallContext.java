package unnamed;

/** Identifies the network call an event belongs to. */
public interface CallContext {

}
