package unnamed;

/** TODO */
public interface shh {
}
