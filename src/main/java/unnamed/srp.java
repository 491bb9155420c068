package unnamed;

/** TODO */
public class srp {
}
