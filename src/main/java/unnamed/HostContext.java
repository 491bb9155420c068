package unnamed;

/** Marks a context at which a view's search for its hosting context stops (a host's own context). */
public interface HostContext {
}
