package unnamed;

/** TODO */
public class lwz {
}
