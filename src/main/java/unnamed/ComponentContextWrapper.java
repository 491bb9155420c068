package unnamed;

/** Marks a context wrapper that carries a component. Peered views stop unwrapping their context there. */
public interface ComponentContextWrapper {}
