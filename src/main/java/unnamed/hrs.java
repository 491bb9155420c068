package unnamed;

/** TODO */
public class hrs {
}
