package unnamed;

/** TODO */
public class iin {
}
