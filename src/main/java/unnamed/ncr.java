package unnamed;

/** TODO */
public class ncr {
}
