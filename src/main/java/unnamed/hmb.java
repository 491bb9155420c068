package unnamed;

/** TODO */
public class hmb {
}
