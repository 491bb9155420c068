package unnamed;

/** TODO */
public class iwx {
}
