package unnamed;

/** TODO */
public class ye {
}
