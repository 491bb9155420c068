package unnamed;

/** The pending upload contract. */
public interface PendingUpload {

}
