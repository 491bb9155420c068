package unnamed;

/** TODO */
public class msk {
}
