package unnamed;

/** State and operations used by AccountOwners, MainActivity. */
public final class TracedCallback {

}
