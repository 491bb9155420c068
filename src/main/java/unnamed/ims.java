package unnamed;

/** TODO */
public class ims {
}
