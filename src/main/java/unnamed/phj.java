package unnamed;

/** TODO */
public class phj {
}
