package unnamed;

/** TODO */
public class hxp {
}
