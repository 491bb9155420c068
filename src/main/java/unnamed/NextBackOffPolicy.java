package unnamed;

/** State and operations used by ContextManagerProvider. */
public final class NextBackOffPolicy {

}
