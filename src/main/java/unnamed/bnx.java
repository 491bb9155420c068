package unnamed;

/**
 * Target that a one-shot callback is delivered to at most once (guarded by an AtomicBoolean).
 */
public interface bnx {
}
