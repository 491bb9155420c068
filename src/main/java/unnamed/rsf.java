package unnamed;

/** TODO */
public class rsf {
}
