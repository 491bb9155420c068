package unnamed;

/** An open handle to a native or storage resource. */
public interface Handle {
}
