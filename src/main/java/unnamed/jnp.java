package unnamed;

/** TODO */
public class jnp {
}
