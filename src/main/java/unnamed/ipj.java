package unnamed;

/** TODO */
public class ipj {
}
