package unnamed;

/** TODO */
public class jpc {
}
