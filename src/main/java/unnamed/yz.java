package unnamed;

/** TODO */
public class yz {
}
