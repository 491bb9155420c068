package unnamed;

/** The memoizing supplier type. */
public class MemoizingSupplier {

}
