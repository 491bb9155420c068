package unnamed;

/** TODO */
public class max {
}
