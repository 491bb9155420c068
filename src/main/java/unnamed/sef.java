package unnamed;

/** TODO */
public class sef {
}
