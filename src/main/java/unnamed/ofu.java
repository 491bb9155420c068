package unnamed;

/** TODO */
public class ofu {
}
