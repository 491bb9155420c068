package unnamed;

/** TODO */
public class xw {
}
