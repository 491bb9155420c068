package unnamed;

/** TODO */
public class lfj {
}
