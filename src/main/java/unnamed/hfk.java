package unnamed;

/** TODO */
public class hfk {
}
