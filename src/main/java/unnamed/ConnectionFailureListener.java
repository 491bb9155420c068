package unnamed;

/** The connection failure listener contract. */
public interface ConnectionFailureListener {

}
