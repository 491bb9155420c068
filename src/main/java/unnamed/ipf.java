package unnamed;

/** TODO */
public class ipf {
}
