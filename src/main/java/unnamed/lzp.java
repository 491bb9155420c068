package unnamed;

/** TODO */
public class lzp {
}
