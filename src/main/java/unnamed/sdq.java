package unnamed;

/** TODO */
public class sdq {
}
