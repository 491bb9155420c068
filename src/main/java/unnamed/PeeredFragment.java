package unnamed;

/** Marks a fragment whose behaviour lives in a peer built by its component. */
public interface PeeredFragment {
}
