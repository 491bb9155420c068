package unnamed;

/** An upload waiting to be sent. */
public interface PendingUpload {

}
