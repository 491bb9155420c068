package unnamed;

/** TODO */
public class yf {
}
