package unnamed;

/** TODO */
public class hfm {
}
