package unnamed;

/** A reference to another value, compared by identity of its target. */
public final class Reference {

}
