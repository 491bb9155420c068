package unnamed;

/** TODO */
public class jnc {
}
