package unnamed;

/** Iterates over the entries of a result set. */
public class SetIterator {

}
