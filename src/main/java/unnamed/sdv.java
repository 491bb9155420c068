package unnamed;

/** TODO */
public class sdv {
}
