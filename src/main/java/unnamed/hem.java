package unnamed;

/** Entry points that the GnpComponent2 graph exposes to its host (a component interface). */
public interface hem {
}
