package unnamed;

/** A reference value carried by messages and compared field by field with its holder. */
public final class Reference {

}
