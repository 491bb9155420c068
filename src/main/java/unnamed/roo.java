package unnamed;

/** TODO */
public class roo {
}
