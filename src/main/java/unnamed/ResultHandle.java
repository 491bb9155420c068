package unnamed;

/** The result handle contract. */
public interface ResultHandle {

}
