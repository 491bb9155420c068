package unnamed;

/** The set iterator type. */
public class SetIterator {

}
