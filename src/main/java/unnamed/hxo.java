package unnamed;

/** TODO */
public class hxo {
}
