package unnamed;

/** TODO */
public class her {
}
