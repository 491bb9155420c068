package unnamed;

/** Supplies a context-bound object. */
public interface ContextFactory {
    Object get();
}
