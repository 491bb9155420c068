package unnamed;

/** TODO */
public class iwv {
}
