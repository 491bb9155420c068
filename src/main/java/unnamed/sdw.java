package unnamed;

/** TODO */
public class sdw {
}
