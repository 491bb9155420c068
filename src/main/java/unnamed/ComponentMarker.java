package unnamed;

/** Marks a context that owns a component; a peered view's walk up its context chain stops there. */
public interface ComponentMarker {
}
