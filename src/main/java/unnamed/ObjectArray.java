package unnamed;

/** The object array contract. */
public interface ObjectArray {

}
