package unnamed;

/** Marks a component that can inject its members into objects created outside the graph. */
public interface lks {
}
