package unnamed;

/** TODO */
public class nbb {
}
