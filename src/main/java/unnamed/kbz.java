package unnamed;

/** TODO */
public class kbz {
}
