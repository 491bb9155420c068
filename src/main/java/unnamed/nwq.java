package unnamed;

/** TODO */
public class nwq {
}
