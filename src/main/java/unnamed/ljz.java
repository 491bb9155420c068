package unnamed;

/** TODO */
public class ljz {
}
