package unnamed;

/** TODO */
public interface slg {
}
