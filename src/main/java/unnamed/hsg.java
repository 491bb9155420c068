package unnamed;

/** TODO */
public class hsg {
}
