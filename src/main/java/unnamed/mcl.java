package unnamed;

/** TODO */
public class mcl {
}
