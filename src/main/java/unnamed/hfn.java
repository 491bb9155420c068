package unnamed;

/** TODO */
public class hfn {
}
