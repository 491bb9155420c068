package unnamed;

/** Told when data held by a listener host changes. */
public interface DataListener {
}
