package unnamed;

/** A continuation: the rest of a suspended computation, handed to a suspending call. */
public interface mmt {
}
