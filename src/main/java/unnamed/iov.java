package unnamed;

/** TODO */
public class iov {
}
