package unnamed;

/** TODO */
public class htx {
}
