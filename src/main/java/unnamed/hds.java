package unnamed;

/** TODO */
public class hds {
}
