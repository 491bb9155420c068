package unnamed;

/** TODO */
public class hxv {
}
