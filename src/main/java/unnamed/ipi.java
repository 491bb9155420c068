package unnamed;

/** TODO */
public class ipi {
}
