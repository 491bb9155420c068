package unnamed;

/** Computes a value once and returns the same value afterwards. */
public class MemoizingSupplier {

}
