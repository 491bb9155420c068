package unnamed;

/** Hears when a connection to a Play services API fails. */
public interface ConnectionFailureListener {

}
