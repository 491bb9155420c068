package unnamed;

/** TODO */
public class jnk {
}
