package unnamed;

/** TODO */
public class irj {
}
