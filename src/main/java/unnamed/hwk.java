package unnamed;

/** TODO */
public class hwk {
}
