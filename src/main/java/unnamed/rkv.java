package unnamed;

/** TODO */
public class rkv {
}
