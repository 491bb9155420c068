package unnamed;

/** TODO */
public class scl {
}
