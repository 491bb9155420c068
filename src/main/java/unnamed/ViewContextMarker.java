package unnamed;

/** Marks a context wrapper made for peered views; they stop unwrapping their context there. */
public interface ViewContextMarker {
}
