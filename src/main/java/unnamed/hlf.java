package unnamed;

/** TODO */
public class hlf {
}
