package unnamed;

/** TODO */
public class kcb {
}
