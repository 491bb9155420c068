package unnamed;

/** TODO */
public class hfo {
}
