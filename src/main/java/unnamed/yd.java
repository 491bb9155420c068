package unnamed;

/** TODO */
public class yd {
}
