package unnamed;

/** An array of objects. */
public interface ObjectArray {

}
