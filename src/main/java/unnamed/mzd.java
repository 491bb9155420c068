package unnamed;

/** TODO */
public class mzd {
}
