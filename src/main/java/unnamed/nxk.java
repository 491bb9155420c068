package unnamed;

/** TODO */
public class nxk {
}
