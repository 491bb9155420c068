package unnamed;

/** TODO */
public class mbb {
}
