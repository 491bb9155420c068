package unnamed;

/** TODO */
public class iqv {
}
