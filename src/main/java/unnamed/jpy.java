package unnamed;

/** TODO */
public class jpy {
}
