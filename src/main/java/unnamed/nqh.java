package unnamed;

/** TODO */
public class nqh {
}
