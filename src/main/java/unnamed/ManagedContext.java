package unnamed;

/** Marks a context that a component manages; a peered view's walk up its contexts stops there. */
public interface ManagedContext {
}
