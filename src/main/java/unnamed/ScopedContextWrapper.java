package unnamed;

/** Marks a context wrapper of a scope (a fragment's); a peered view's walk up its contexts stops there. */
public interface ScopedContextWrapper {
}
