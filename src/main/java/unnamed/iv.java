package unnamed;

/** TODO */
public class iv {
}
