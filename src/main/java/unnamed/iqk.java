package unnamed;

/** TODO */
public class iqk {
}
