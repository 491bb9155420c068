package unnamed;

/** TODO */
public class yg {
}
