package unnamed;

/** TODO */
public class sdt {
}
