package unnamed;

/** TODO */
public class mco {
}
