package unnamed;

/** TODO */
public class sxe {
}
